/*
 * Immutable pairing of a StorageErrorType category with a free-text message.
 */
package org.jalrenor.storage.common;

public record StorageErrorInfo(
        StorageErrorType errorType,
        String message
) {
}
