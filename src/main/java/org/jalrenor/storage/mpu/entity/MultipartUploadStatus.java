/*
 * Each constant carries an upper-case display name, used for converting to and from strings.
 */
package org.jalrenor.storage.mpu.entity;

/**
 * Status of a multipart upload operation.
 */
public enum MultipartUploadStatus {
    Parts("PARTS"),
    Queued("QUEUED"),
    Processing("PROCESSING"),
    NonRetryableError("NON_RETRYABLE_ERROR"),
    RetryableError("RETRYABLE_ERROR"),
    Finished("FINISHED"),
    Aborted("ABORTED");

    private final String displayName;

    MultipartUploadStatus(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Linear, case-sensitive exact match over all constants. For example, "QUEUED" gives Queued,
     * while "Queued", an unknown name or null throws IllegalArgumentException rather than
     * returning null.
     */
    public static MultipartUploadStatus fromDisplayName(String displayName) {
        for (MultipartUploadStatus status : values()) {
            if (status.displayName.equals(displayName)) {
                return status;
            }
        }
        throw new IllegalArgumentException("No enum constant with displayName " + displayName);
    }
}
