/*
 * Adds one bulk cleanup operation to the multipart upload contract, so a single object can serve
 * both.
 */
package org.jalrenor.storage.mpu;

import org.jalrenor.storage.mpu.exceptions.MultipartUploadException;

public interface MultipartUploadManager extends MultipartUpload {
    void cleanupMultipartUploads() throws MultipartUploadException;
}
