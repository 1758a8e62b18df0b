/*
 * Contract for storing a binary in parts. Initiation returns an upload id and path. Signed URLs
 * are then generated for individual part numbers or a range of them. The upload is finally either
 * completed into a BinaryElement, checked against a SHA-1, or aborted.
 */
package org.jalrenor.storage.binstore.ifc;

import java.util.Map;

import org.jalrenor.storage.binstore.exceptions.MultipartUploadException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

public interface MultipartUpload {

    MultipartUploadInitiateResponse initiateMultipartUpload(String repoKey, int partSizeMB) throws MultipartUploadException;

    String generateUploadUrl(String uploadId, int partNumber, String tempPathKey, MultipartUploadParameters parameters) throws MultipartUploadException;

    Map<Integer, String> generateUploadUrls(String uploadId, int fromPartNumber, int toPartNumber, String tempPathKey, MultipartUploadParameters parameters) throws MultipartUploadException;

    BinaryElement completeMultipartUpload(String uploadId, String path, String sha1) throws MultipartUploadException;

    void abortMultipartUpload(String uploadId, String path) throws MultipartUploadException;
}
