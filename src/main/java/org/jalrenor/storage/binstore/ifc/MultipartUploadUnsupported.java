/*
 * Fallback MultipartUpload for storage without multipart support. Every method throws
 * MultipartUploadException with the same message, so callers get a 400 client error instead of a
 * silent no-op.
 */
package org.jalrenor.storage.binstore.ifc;

import java.util.Map;

import org.jalrenor.storage.binstore.exceptions.MultipartUploadException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

public class MultipartUploadUnsupported implements MultipartUpload {
    @Override
    public MultipartUploadInitiateResponse initiateMultipartUpload(String repoKey, int partSizeMB) {
        // The one-argument constructor sets the status to HttpStatus.BAD_REQUEST, so clients see
        // 400 rather than a server error.
        throw new MultipartUploadException("Multipart upload is not supported for your storage");
    }

    @Override
    public String generateUploadUrl(String uploadId, int partNumber, String tempPathKey, MultipartUploadParameters parameters) {
        throw new MultipartUploadException("Multipart upload is not supported for your storage");
    }

    @Override
    public Map<Integer, String> generateUploadUrls(String uploadId, int fromPartNumber, int toPartNumber, String tempPathKey, MultipartUploadParameters parameters) {
        throw new MultipartUploadException("Multipart upload is not supported for your storage");
    }

    @Override
    public BinaryElement completeMultipartUpload(String uploadId, String path, String sha1) {
        throw new MultipartUploadException("Multipart upload is not supported for your storage");
    }

    @Override
    public void abortMultipartUpload(String uploadId, String path) {
        // Abort also throws, so any cleanup path that calls it must catch the exception rather
        // than assume the abort succeeded.
        throw new MultipartUploadException("Multipart upload is not supported for your storage");
    }
}
