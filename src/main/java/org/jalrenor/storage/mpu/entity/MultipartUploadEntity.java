/*
 * Immutable record of one multipart upload: its id, temporary path, status string, timestamps and
 * optional result data.
 */
package org.jalrenor.storage.mpu.entity;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class MultipartUploadEntity {
    String uploadId;
    long createdDate;
    String tempPath;
    String status;
    long modifiedDate;
    MultipartUploadData data;

    @Override
    public String toString() {
        // Data may be null, such as before the upload finishes; it then prints as an empty string
        // instead of "null".
        String dataDesc = data != null ? data.toString() : "";
        return "Upload id: " + uploadId + ", Path: " + tempPath + ", Status: " + status + ", data: " + dataDesc;
    }
}
