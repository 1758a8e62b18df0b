/*
 * Immutable record pairing the upload id with the object path, returned when a multipart upload
 * starts.
 */
package org.jalrenor.storage.mpu;

public record MultipartUploadInitiateResponse(String uploadId, String path) {}
