/*
 * Upload id and storage path returned when a multipart upload starts.
 */
package org.jalrenor.storage.binstore.ifc;

public record MultipartUploadInitiateResponse(String uploadId, String path) {
}
