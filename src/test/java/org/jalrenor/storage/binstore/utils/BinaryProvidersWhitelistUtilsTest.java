/*
 * Checks which provider types count as essential displayable, full displayable and
 * quota-supporting.
 */
package org.jalrenor.storage.binstore.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class BinaryProvidersWhitelistUtilsTest {

    @Test
    void providerTypeRules() {
        // The expected lists are read position by position against these types; for example
        // "eventual" is only full displayable, and "s3" is displayable but has no quota support.
        List<String> types = List.of("file-system", "sharding", "tracking", "eventual", "empty", "retry", "s3");
        assertEquals(List.of(true, true, false, false, false, false, true),
                types.stream().map(BinaryProvidersWhitelistUtils::isEssentialDisplayable).toList());
        assertEquals(List.of(true, true, false, true, false, true, true),
                types.stream().map(BinaryProvidersWhitelistUtils::isFullDisplayable).toList());
        assertEquals(List.of(true, true, false, false, false, false, false),
                types.stream().map(BinaryProvidersWhitelistUtils::isSupportQuota).toList());
        // A sharding-cluster type also supports quota, although it is not in the list above.
        assertEquals(true, BinaryProvidersWhitelistUtils.isSupportQuota("sharding-cluster"));
    }
}
