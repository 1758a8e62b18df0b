/*
 * Checks that redirect type names parse regardless of letter case. An unknown name throws
 * UnsupportedRedirectTypeException, whose message ends with the name given.
 */
package org.jalrenor.storage.binstore.ifc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ManualRedirectTypeTest {

    @Test
    void parsesAnyCasing() {
        assertEquals(ManualRedirectType.CF, ManualRedirectType.fromType("CF"));
        assertEquals(ManualRedirectType.PDN, ManualRedirectType.fromType("Pdn"));
        assertEquals(ManualRedirectType.DEFAULT, ManualRedirectType.fromType("default"));
    }

    @Test
    void unknownTypeIsUnsupported() {
        // Unknown names are not mapped to null; the exception is the only signal.
        UnsupportedRedirectTypeException e =
                assertThrows(UnsupportedRedirectTypeException.class, () -> ManualRedirectType.fromType("gcs"));
        assertEquals("Redirect type is not supported: gcs", e.getMessage());
    }
}
