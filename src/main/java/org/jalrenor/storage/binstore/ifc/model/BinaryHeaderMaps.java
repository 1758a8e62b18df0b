package org.jalrenor.storage.binstore.ifc.model;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Map;

/**
 * Utility class to get a Binary Header from a Map of headers.
 *
 * Handles headers with multiple possible case as per RFC-7230 specification (case-insensitive)
 *
 */
public final class BinaryHeaderMaps {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private BinaryHeaderMaps() {
    }

    /**
     * Retrieves the binary header value from the map using a {@link BinaryElementHeaders} enum constant.
     * The lookup first attempts an exact match on the header's canonical name, then
     * falls back to a case-insensitive search across all keys.
     *
     * @param headers the map to search, may be null
     * @param header  the binary element header enum constant whose name will be used as the key, may not be null
     * @return the corresponding value, or null if not found
     */
    @Nullable
    public static String get(@Nullable Map<String, String> headers, @Nonnull BinaryElementHeaders header) {
        return get(headers, header.getHeaderName());
    }

    /**
     * Retrieves the value of a header from the given map.
     * The lookup first attempts an exact match on the header's canonical name, then
     * falls back to a case-insensitive search across all keys.
     *
     * @param headers             the map to search, may be null
     * @param canonicalHeaderName the canonical header name to look up, may not be null
     * @return the corresponding value, or null if not found
     */
    @Nullable
    public static String get(@Nullable  Map<String, String> headers, @Nonnull String canonicalHeaderName) {
        // A null or empty map is treated as having no headers and never throws.
        if (headers == null || headers.isEmpty()) {
            return null;
        }

        // containsKey rather than a null check on get, so a canonical key mapped to null returns
        // null without scanning for other casings.
        if (headers.containsKey(canonicalHeaderName)) {
            return headers.get(canonicalHeaderName);
        }

        // Linear scan. If several keys differ only in case, the first in the map's iteration order
        // wins, which a HashMap leaves unspecified.
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (canonicalHeaderName.equalsIgnoreCase(e.getKey())) {
                return e.getValue();
            }
        }

        return null;
    }

    /**
     * Checks whether the map contains a given key using a {@link BinaryElementHeaders} enum constant,
     * using canonical name first, then case-insensitive fallback.
     *
     * @param headers             the map to search, may be null
     * @param header  the header enum constant, may not be null
     * @return true if a matching key (exact or case-insensitive) is found
     */
    public static boolean containsKey(@Nullable Map<String, String> headers, @Nonnull BinaryElementHeaders header) {
        return containsKey(headers, header.getHeaderName());
    }

    /**
     * Checks whether the map contains a given key, using canonical name first, then case-insensitive fallback.
     *
     * @param headers             the map to search, may be null
     * @param canonicalHeaderName the header key to look for, may not be null
     * @return true if a matching key (exact or case-insensitive) is found
     */
    public static boolean containsKey(@Nullable Map<String, String> headers, @Nonnull String canonicalHeaderName) {
        if (headers == null || headers.isEmpty()) {
            return false;
        }

        // The exact hash probe runs first; the case-insensitive loop below runs only when the
        // key's casing differs.
        if (headers.containsKey(canonicalHeaderName)) {
            return true;
        }

        // Same matching rule as get, so true here means get finds the key, though its value may
        // still be null.
        for (String k : headers.keySet()) {
            if (canonicalHeaderName.equalsIgnoreCase(k)) {
                return true;
            }
        }

        return false;
    }
}
