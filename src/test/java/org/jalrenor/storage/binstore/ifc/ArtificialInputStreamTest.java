/*
 * Checks that an ArtificialInputStream carries checksums, a length and the repository and
 * event-source headers while holding no content. Reads hit end of stream at once, and getStream
 * and getBinaryElement return null. The declared length of 42 is independent of the zero bytes
 * that can actually be read.
 */
package org.jalrenor.storage.binstore.ifc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import org.jalrenor.storage.binstore.ifc.model.BinaryElementHeaders;
import org.jalrenor.storage.binstore.ifc.model.BinaryHeaderMaps;
import org.junit.jupiter.api.Test;

class ArtificialInputStreamTest {

    @Test
    void describesABinaryWithoutItsBytes() throws IOException {
        ArtificialInputStream stream = new ArtificialInputStream("sha1", "sha2", "md5", 42L, "libs", "http://origin");
        assertEquals("sha1", stream.getSha1());
        assertEquals("sha2", stream.getSha2());
        assertEquals("md5", stream.getMd5());
        assertEquals(42L, stream.getLength());
        // Header lookups go through BinaryHeaderMaps, which also matches names that differ only in
        // letter case.
        assertEquals("libs", BinaryHeaderMaps.get(stream.getHeaders(), BinaryElementHeaders.REPOSITORY_KEY));
        assertEquals("http://origin", BinaryHeaderMaps.get(stream.getHeaders(), BinaryElementHeaders.EVENT_SOURCE));
        assertEquals(-1, stream.read());
        assertEquals(0, stream.readAllBytes().length);
        assertNull(stream.getStream());
        assertNull(stream.getBinaryElement());
    }
}
