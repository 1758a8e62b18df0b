/*
 * Fallback manager for storage without multipart support. Only isMultipartUploadSupported answers,
 * returning false. Every other operation, including the status query and the cleanups, throws a
 * MultipartUploadException with one shared message. Callers should check the flag first and route
 * uploads elsewhere when it is false.
 */
package org.jalrenor.storage.mpu;

import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.jalrenor.storage.binstore.common.OutputStreamListener;
import org.jalrenor.storage.mpu.entity.MultipartUploadData;
import org.jalrenor.storage.mpu.entity.MultipartUploadTask;
import org.jalrenor.storage.mpu.exceptions.MultipartUploadException;

public class MultipartUploadUnsupported implements MultipartUploadManager {

    /**
     * One message is shared by every rejecting method, so callers see the same text whichever
     * operation they tried.
     */
    private static final String NOT_SUPPORTED = "Multipart upload is not supported for your storage";

    @Override
    public boolean isMultipartUploadSupported() {
        return false;
    }

    @Override
    public MultipartUploadInitiateResponse initiateMultipartUpload(String repoKey, int partSizeMB) {
        // No throws clause is declared here, so MultipartUploadException must be unchecked;
        // callers are not forced to catch it.
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public String generateUploadUrl(String path,  MultipartUploadParameters parameters){
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public Map<Integer, String> generateUploadUrls(int fromPartNumber, int toPartNumber, String path,
        MultipartUploadParameters uploadParameters) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void completeMultipartUpload(String uploadId, String path, String sha1) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public MultipartUploadData downloadBinaryAfterMultipartUpload(String uploadId, String tempPath,
        OutputStreamListener listener) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void moveObject(String path, String destPath, String originalUploadId, OutputStreamListener listener) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void abortMultipartUpload(String uploadId, String path) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    /**
     * Overrides the interface default, which throws IllegalStateException, so this status call
     * fails with the same exception type as the rest.
     */
    @Override
    public Pair<MultipartUploadTask, String> getMultipartUploadStatus(String uploadId)
        throws MultipartUploadException {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void cleanupTempPath(String tempPath) {
        // Cleanup also throws instead of doing nothing, so a caller that cleans up unconditionally
        // must handle the exception.
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void cleanupFinalPath(String sha1) {
        throw new MultipartUploadException(NOT_SUPPORTED);
    }

    @Override
    public void cleanupMultipartUploads() throws MultipartUploadException {
        // The bulk cleanup fails the same way, so a scheduled sweep over this manager fails on
        // every run.
        throw new MultipartUploadException(NOT_SUPPORTED);
    }
}
