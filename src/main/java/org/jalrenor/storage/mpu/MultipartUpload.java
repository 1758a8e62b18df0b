package org.jalrenor.storage.mpu;

import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.jalrenor.storage.binstore.common.OutputStreamListener;
import org.jalrenor.storage.mpu.entity.MultipartUploadData;
import org.jalrenor.storage.mpu.entity.MultipartUploadTask;
import org.jalrenor.storage.mpu.exceptions.MultipartUploadException;

/**
 * Storage-side contract for multipart uploads. Callers are expected to check
 * isMultipartUploadSupported first. Every later call is tied to one upload by the uploadId
 * returned from initiateMultipartUpload.
 */
public interface MultipartUpload {
    /**
     * Gate for the rest of the interface. When this returns false, initiateMultipartUpload must
     * not be called. Implementations may then throw from every other method.
     */
    boolean isMultipartUploadSupported();

    /**
     * Initiate a multi-part upload. This should not be called if isMultipartUploadSupported returns false.
     *
     * @param repoKey repository key
     * @param partSizeMB the size of a part in MB
     * @return {@link MultipartUploadInitiateResponse}
     * @throws MultipartUploadException in case of a failure
     */
    MultipartUploadInitiateResponse initiateMultipartUpload(String repoKey, int partSizeMB)
        throws MultipartUploadException;

    /**
     * Generate one pre-signed url for one part, with the specified parameters.
     *
     * @param path path of the uploaded object
     * @param parameters {@link MultipartUploadParameters}
     * @return a pre-signed url as String
     * @throws MultipartUploadException in case of a failure
     */
    String generateUploadUrl(String path, MultipartUploadParameters parameters) throws MultipartUploadException;

    /**
     * Generate pre-signed urls for a range of parts, with the specified parameters.
     *
     * @param fromPartNumber first part number
     * @param toPartNumber last part number
     * @param path path of the uploaded object
     * @param uploadParameters {@link MultipartUploadParameters}
     * @return a map of part number and pre-signed url pair
     * @throws MultipartUploadException in case of a failure
     */
    Map<Integer, String> generateUploadUrls(int fromPartNumber, int toPartNumber, String path,
        MultipartUploadParameters uploadParameters) throws MultipartUploadException;

    /**
     * Complete a multipart upload.
     *
     * @param uploadId upload id received when initiating the multipart upload
     * @param path path of the uploaded object
     * @param sha1 sha1 checksum of the uploaded object
     * @throws MultipartUploadException in case of a failure
     */
    void completeMultipartUpload(String uploadId, String path, String sha1) throws MultipartUploadException;

    /**
     * Download the uploaded artifact to the inner storage.
     *
     * @param uploadId upload id
     * @param tempPath temporary path of the uploaded object
     * @param listener output stream listener
     * @return {@link MultipartUploadData} where sha1, sha2, md5 and size are defined if successful
     * @throws MultipartUploadException in case of a failure
     */
    MultipartUploadData downloadBinaryAfterMultipartUpload(String uploadId, String tempPath,
        OutputStreamListener listener) throws MultipartUploadException;

    /**
     * Moves the object with path @path to @destPath
     *
     * @param path source path
     * @param destPath destination path
     * @param originalUploadId upload id of the original upload
     * @param listener output stream listener
     * @throws MultipartUploadException in case of a failure
     */
    void moveObject(String path, String destPath, String originalUploadId, OutputStreamListener listener)
        throws MultipartUploadException;

    /**
     * Cancel a multipart upload
     *
     * @param uploadId upload id
     * @param path path of the uploaded object
     * @throws MultipartUploadException in case of a failure
     */
    void abortMultipartUpload(String uploadId, String path) throws MultipartUploadException;

    /**
     * Get the status of the operation. Not supported from the inner service.
     *
     * @param uploadId upload id
     * @return {@link MultipartUploadTask} can have following statuses: PARTS, QUEUED, PROCESSING,
     * NON_RETRYABLE_ERROR, RETRYABLE_ERROR, FINISHED, ABORTED
     * @throws MultipartUploadException in case of a failure
     */
    default Pair<MultipartUploadTask, String> getMultipartUploadStatus(String uploadId)
        throws MultipartUploadException {
        // This default throws IllegalStateException, not MultipartUploadException. A caller that
        // only catches MultipartUploadException will not catch it. Any implementation that offers
        // a status lookup must override this method.
        throw new IllegalStateException("Get status API cannot be called from inner service");
    }


    /**
     * Removes the temporary file from storage
     * @param tempPath
     */
    void cleanupTempPath(String tempPath);

    /**
     * Removes the uploaded file from storage
     * @param sha1
     */
    void cleanupFinalPath(String sha1);
}
