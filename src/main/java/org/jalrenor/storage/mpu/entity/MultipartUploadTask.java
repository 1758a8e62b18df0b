package org.jalrenor.storage.mpu.entity;

/**
 * A multipart upload task, as reported by getMultipartUploadStatus.
 */
public class MultipartUploadTask {
}
