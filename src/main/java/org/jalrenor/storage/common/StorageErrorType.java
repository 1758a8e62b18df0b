/*
 * Categories of storage failure: database, not found, rejection, storage, remote task status,
 * signed URL, redirect, multipart upload and federation client errors.
 */
package org.jalrenor.storage.common;

public enum StorageErrorType {
    BINARY_DB_EXCEPTION,
    BINARY_NOT_FOUND_EXCEPTION,
    BINARY_REJECTED_EXCEPTION,
    BINARY_STORAGE_EXCEPTION,
    REMOTE_TASKS_STATUS_EXCEPTION,
    SIGNED_URL_EXCEPTION,
    UNSUPPORTED_REDIRECT_TYPE_EXCEPTION,
    MULTIPART_UPLOAD_EXCEPTION,
    FEDERATION_CLIENT_EXCEPTION
}
