/*
 * Checks header lookup by enum. An entry under the exact header name wins, otherwise a key that
 * differs only in case is accepted, and null or empty maps report no header.
 */
package org.jalrenor.storage.binstore.ifc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BinaryHeaderMapsTest {

    @Test
    void canonicalNameFirstThenAnyCasing() {
        String sha1Name = BinaryElementHeaders.CHECKSUM_SHA1.getHeaderName();
        Map<String, String> headers = new LinkedHashMap<>();
        // The lowercase key is inserted first, so the exact-name result below shows precedence
        // rather than iteration order.
        headers.put(sha1Name.toLowerCase(), "lower");
        headers.put(sha1Name, "canonical");
        headers.put(BinaryElementHeaders.REPOSITORY_KEY.getHeaderName().toUpperCase(), "repo");

        assertEquals("canonical", BinaryHeaderMaps.get(headers, BinaryElementHeaders.CHECKSUM_SHA1));
        // Only an uppercase repository key exists, so this hit comes from the case-insensitive
        // fallback.
        assertEquals("repo", BinaryHeaderMaps.get(headers, BinaryElementHeaders.REPOSITORY_KEY));
        assertTrue(BinaryHeaderMaps.containsKey(headers, BinaryElementHeaders.REPOSITORY_KEY));
        assertNull(BinaryHeaderMaps.get(headers, BinaryElementHeaders.CHECKSUM_MD5));
        assertFalse(BinaryHeaderMaps.containsKey(headers, BinaryElementHeaders.CHECKSUM_MD5));
    }

    @Test
    void nullOrEmptyMapHasNoHeaders() {
        assertNull(BinaryHeaderMaps.get(null, BinaryElementHeaders.CHECKSUM_SHA1));
        assertFalse(BinaryHeaderMaps.containsKey(null, BinaryElementHeaders.CHECKSUM_SHA1));
        // containsKey also accepts a plain string name.
        assertFalse(BinaryHeaderMaps.containsKey(Map.of(), "any"));
    }
}
