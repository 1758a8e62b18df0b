/*
 * Tests the in-memory binary element types. A request gathers headers and per-provider responses,
 * and the zero-bytes element carries the checksums of empty content. An element built from
 * checksums keeps the last value given for a header.
 */
package org.jalrenor.storage.binstore.common;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import org.jalrenor.storage.binstore.ifc.model.BinaryElementHeaders;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementState;
import org.jalrenor.storage.binstore.ifc.model.BinaryProvidersResponseMap;
import org.junit.jupiter.api.Test;

class BinaryElementsTest {

    @Test
    void requestCollectsHeadersAndProviderResponses() {
        BinaryElementRequestImpl request = new BinaryElementRequestImpl("sha1", "sha2");
        request.addHeader(BinaryElementHeaders.REPOSITORY_KEY, "libs");
        request.addHeader(BinaryElementHeaders.EVENT_SOURCE, "http://origin");
        assertEquals("libs", request.getHeaders().get(BinaryElementHeaders.REPOSITORY_KEY.getHeaderName()));
        // Two distinct header names give two entries, each keyed by the header's HTTP-style name.
        assertEquals(2, request.getHeaders().size());

        BinaryProvidersResponseMap response = request.response();
        assertFalse(response.exists());
        // addResponse returns the same map for chaining, and a NOT_FOUND answer alone leaves
        // exists() false.
        assertSame(response, response.addResponse("cache", BinaryElementState.NOT_FOUND, request));
        assertFalse(response.exists());
        // One FOUND answer among several is enough for exists() to become true.
        response.addResponse("s3", BinaryElementState.FOUND, new BinaryElementImpl("sha1", "sha2", "md5", 7L));

        assertTrue(response.exists());
        // Keys come back in the order the providers answered.
        assertEquals(List.of("cache", "s3"), List.copyOf(response.providersResponse().keySet()));
        assertFalse(response.fromProvider("cache").exists());
        assertEquals("s3", response.fromProvider("s3").providerId());
        assertEquals(7L, response.fromProvider("s3").getLength());
        // The cache response was built from the request itself, so it carries the request's
        // repository header.
        assertEquals("libs", response.fromProvider("cache").getHeaders()
                .get(BinaryElementHeaders.REPOSITORY_KEY.getHeaderName()));
        // An id that never answered yields null, not a NOT_FOUND response.
        assertNull(response.fromProvider("gcs"));
    }

    @Test
    void zeroBytesElementHasTheChecksumsOfEmptyContent() throws IOException {
        ZeroBytesBinaryElement zero = new ZeroBytesBinaryElement();
        // The expected checksums come from hashing an empty stream, so the test needs no literal
        // digests.
        PostProcessChecksumBinaryStream empty = new PostProcessChecksumBinaryStream(new ByteArrayInputStream(new byte[0]));
        empty.close();
        assertEquals(empty.getBinaryElement().getSha1(), zero.getSha1());
        assertEquals(empty.getBinaryElement().getSha2(), zero.getSha2());
        assertEquals(empty.getBinaryElement().getMd5(), zero.getMd5());
        assertEquals(0L, zero.getLength());
        // The zero element ignores added headers, and its map stays empty.
        zero.addHeader(BinaryElementHeaders.REPOSITORY_KEY, "libs");
        assertTrue(zero.getHeaders().isEmpty());

        assertTrue(ZeroBytesBinaryElement.isZeroBytesSha1(zero.getSha1()));
        // The SHA-1 check is case-sensitive and returns false for null.
        assertFalse(ZeroBytesBinaryElement.isZeroBytesSha1(zero.getSha1().toUpperCase()));
        assertFalse(ZeroBytesBinaryElement.isZeroBytesSha1(null));
        // The shared stream is already at its end.
        assertEquals(-1, ZeroBytesBinaryElement.getStream().read());

        // The fake map ignores added responses, stays empty and still reports the binary as
        // present.
        BinaryProvidersResponseMap fake = ZeroBytesBinaryElement.getFakeProviderResponseMap();
        assertSame(fake, fake.addResponse("cache", BinaryElementState.NOT_FOUND, zero));
        assertTrue(fake.exists());
        assertTrue(fake.providersResponse().isEmpty());
    }

    @Test
    void elementBuiltFromChecksumsAcceptsHeaders() {
        BinaryElementImpl element = new BinaryElementImpl("sha1", "sha2", "md5", 3L);
        element.addHeader(BinaryElementHeaders.CHECKSUM_SHA1, "a");
        // A second value for the same header replaces the first.
        element.addHeader(BinaryElementHeaders.CHECKSUM_SHA1, "b");
        assertEquals("b", element.getHeaders().get(BinaryElementHeaders.CHECKSUM_SHA1.getHeaderName()));
        // The copy constructor yields an equal element, and a request built from an element keeps
        // its MD5.
        assertEquals(new BinaryElementImpl(element), element);
        assertEquals("md5", new BinaryElementRequestImpl(element).getMd5());
    }
}
