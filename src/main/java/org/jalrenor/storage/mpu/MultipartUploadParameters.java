/*
 * Builder-created parameters for pre-signing one part of a multipart upload, adding a part number
 * and upload id to the general pre-signed URL parameters.
 */
package org.jalrenor.storage.mpu;

import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

import org.jalrenor.storage.binstore.ifc.GeneratePresignedUrlParameters;

@SuperBuilder(toBuilder = true)
@Getter
public class MultipartUploadParameters extends GeneratePresignedUrlParameters {
    private int partNumber;
    /**
     * Lombok's null check makes building without an upload id throw, while partNumber silently
     * stays 0 if never set.
     */
    @NonNull
    private String uploadId;
}
