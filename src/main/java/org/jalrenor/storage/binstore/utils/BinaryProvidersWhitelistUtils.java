/*
 * Classifies binary provider type strings with three switch-based predicates: two decide whether a
 * type is displayable at the essential or the full level, and one whether it supports quota.
 * Unlisted types are displayable but without quota.
 */
package org.jalrenor.storage.binstore.utils;

import lombok.experimental.UtilityClass;

@UtilityClass
public class BinaryProvidersWhitelistUtils {

    /**
     * A null type throws NullPointerException, as any string switch does.
     */
    public static boolean isEssentialDisplayable(String binProviderType) {
        return switch (binProviderType) {
            case "tracking", "eventual", "empty",
                    "retry" -> false;
            default -> true;
        };
    }

    public static boolean isFullDisplayable(String binProviderType) {
        return switch (binProviderType) {
            case "empty", "tracking" -> false;
            default -> true;
        };
    }

    public static boolean isSupportQuota(String binProviderType) {
        return switch (binProviderType) {
            case "file-system", "sharding", "sharding-cluster" -> true;
            default -> false;
        };
    }
}
