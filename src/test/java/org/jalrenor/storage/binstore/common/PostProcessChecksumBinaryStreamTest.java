/*
 * Tests the checksumming stream end to end. Reading through getStream computes the checksums, and
 * close completes the binary element and compares it with any expected checksum header. A failure
 * of the source stream surfaces as ClientInputStreamException with the original error as its
 * cause.
 */
package org.jalrenor.storage.binstore.common;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.jalrenor.storage.binstore.exceptions.BinaryRejectedException;
import org.jalrenor.storage.binstore.ifc.ClientInputStreamException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementHeaders;
import org.junit.jupiter.api.Test;

class PostProcessChecksumBinaryStreamTest {
    /**
     * Expected SHA-1, SHA-256 and MD5 of the 11 bytes from hello(), as the first test asserts.
     */
    private static final String SHA1 = "2aae6c35c94fcfb415dbe95f408b9ce91ee846ed";
    private static final String SHA2 = "b94d27b9934d3e08a52e52d7da7dabfac484efe37a5380ee9088f7ace2efcde9";
    private static final String MD5 = "5eb63bbbe01eeed093cb22bb8f5acdc3";

    private static InputStream hello() {
        return new ByteArrayInputStream("hello world".getBytes(UTF_8));
    }

    @Test
    void readingGivesChecksumsAndCloseGivesTheFullElement() throws IOException {
        Map<String, String> headers = Map.of(BinaryElementHeaders.CHECKSUM_SHA1.getHeaderName(), SHA1);
        PostProcessChecksumBinaryStream stream = new PostProcessChecksumBinaryStream(hello(), headers);
        InputStream in = stream.getStream();
        // A single-byte read is followed by a bulk read, so both paths feed the digests.
        assertEquals('h', in.read());
        in.readAllBytes();
        // Before close the element is incomplete, and its length reads -1 even though all 11 bytes
        // were read.
        assertEquals(-1L, stream.getBinaryElement().getLength());

        stream.close();

        BinaryElement element = stream.getBinaryElement();
        assertEquals(SHA1, element.getSha1());
        assertEquals(SHA2, element.getSha2());
        assertEquals(MD5, element.getMd5());
        assertEquals(11L, element.getLength());
        // Headers given at construction pass into the element unchanged, including the matching
        // SHA-1.
        assertEquals(headers, element.getHeaders());
    }

    @Test
    void eachMismatchingChecksumHeaderRejectsOnClose() throws IOException {
        // Each checksum header is tried alone with the value "bad". Reading succeeds, close raises
        // the rejection, and its message contains the expected value.
        for (BinaryElementHeaders header : new BinaryElementHeaders[]{BinaryElementHeaders.CHECKSUM_SHA1,
                BinaryElementHeaders.CHECKSUM_SHA256, BinaryElementHeaders.CHECKSUM_MD5}) {
            PostProcessChecksumBinaryStream stream =
                    new PostProcessChecksumBinaryStream(hello(), Map.of(header.getHeaderName(), "bad"));
            stream.getStream().readAllBytes();
            BinaryRejectedException e = assertThrows(BinaryRejectedException.class, stream::close);
            assertTrue(e.getMessage().contains("bad"), e.getMessage());
        }
    }

    @Test
    void failingReadBecomesClientInputStreamException() {
        // A source whose read always throws.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("disk gone");
            }
        };
        InputStream in = new PostProcessChecksumBinaryStream(failing).getStream();
        // The wrapper's read rethrows the failure as ClientInputStreamException and keeps the
        // source's IOException as the cause.
        ClientInputStreamException e = assertThrows(ClientInputStreamException.class, in::read);
        assertEquals("disk gone", e.getCause().getMessage());
    }
}
