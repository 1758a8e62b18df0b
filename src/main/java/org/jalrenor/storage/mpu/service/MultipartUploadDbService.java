/*
 * Persistence contract for multipart upload records keyed by upload id. A record is first added
 * with its path and upload id, and its status and data are then updated separately or together.
 * Records can be looked up by upload id, listed by status, or selected and deleted by a creation
 * date given as a long.
 */
package org.jalrenor.storage.mpu.service;

import java.util.List;

import lombok.NonNull;

import org.jalrenor.storage.mpu.entity.MultipartUploadData;
import org.jalrenor.storage.mpu.entity.MultipartUploadEntity;
import org.jalrenor.storage.mpu.entity.MultipartUploadStatus;

public interface MultipartUploadDbService {

    public void addMultipartUpload(@NonNull String path, @NonNull String uploadId);

    public void updateStatus(@NonNull String uploadId, @NonNull MultipartUploadStatus status);

    public void updateData(@NonNull String uploadId, @NonNull MultipartUploadData data);

    public void updateStatusAndData(@NonNull String uploadId,
                                    @NonNull MultipartUploadStatus status,
                                    @NonNull MultipartUploadData data);

    @NonNull
    public MultipartUploadEntity getByUploadId(@NonNull String uploadId);

    public List<MultipartUploadEntity> getAllByStatus(@NonNull MultipartUploadStatus status);

    /**
     * The cutoff is a plain long rather than a date type, matching the argument of deleteByDate.
     */
    public List<MultipartUploadEntity> getByCreatedDateLowerThen(long createdDate);

    public void deleteByDate(long createdDate);
}
