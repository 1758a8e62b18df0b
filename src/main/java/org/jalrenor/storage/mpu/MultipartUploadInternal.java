package org.jalrenor.storage.mpu;

import org.jalrenor.storage.binstore.common.OutputStreamListener;
import org.jalrenor.storage.mpu.entity.MultipartUploadData;
import org.jalrenor.storage.mpu.exceptions.MultipartUploadException;

/**
 * This interface represents optional enhancements to the base {@link MultipartUpload} interface
 * that only specific binary-store implementations support.
 */
public interface MultipartUploadInternal extends MultipartUpload {

    /**
     * Download a specific binaries from an existing S3 multipart upload and persists it to the temp folder
     * under a specific S3 key name.
     *
     * @param originalSha1 binary sha1
     * @param uploadId S3 multipart upload id
     * @param listener Listen to events during the upload (e.g for audits)
     * @return Data about the S3 object that was downloaded and persisted
     * @throws MultipartUploadException Failed download or persist
     */
    MultipartUploadData downloadBinaryAfterMultipartUpload(String originalSha1,
        String uploadId, OutputStreamListener listener) throws MultipartUploadException;

    /**
     * Moves a binary in the binary-store by using the S3 native copy and delete option directly from S3 to S3.
     *
     * @param srcSha1 The sha1 of the source binary
     * @param destSha1 The sha1 of the destination binary
     * @param copiedContentSha256 The sha256 to set on the destination binary after its finished being copied
     * @param listener Listen to events during the upload (e.g for audits)
     * @throws MultipartUploadException Failed to transfer src file to dest with uploadId
     */
    void moveObject(String srcSha1, String destSha1, String copiedContentSha256, OutputStreamListener listener)
        throws MultipartUploadException;

    /**
     * Cleans up the binaries that exist in the temp path of Artifactory.
     *
     * @param originalSha1 Sha1 of the object that should be removed.
     */
    void cleanupTempPath(String originalSha1);

    /**
     * Cleans up the binaries that exist in the final path of Artifactory.
     *
     * @param originalSha1 Sha1 of the object that should be removed.
     */
    void cleanupFinalPath(String originalSha1);
}
