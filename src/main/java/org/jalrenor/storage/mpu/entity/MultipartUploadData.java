/*
 * Mutable, builder-made result of pulling a finished multipart upload into storage. It holds the
 * checksums, the size and an error message, and it can be turned into a BinaryElement.
 */
package org.jalrenor.storage.mpu.entity;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.jalrenor.storage.binstore.common.BinaryElementImpl;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

@Getter
@Setter
@EqualsAndHashCode
@Builder
public class MultipartUploadData {
    private String sha1;
    private String sha2;
    private String md5;
    private long size;
    private String errorMessage;

    public BinaryElement toBinaryElement() {
        // Only the checksums and size are carried over; errorMessage is dropped.
        return new BinaryElementImpl(sha1, sha2, md5, size);
    }

    @Override
    public String toString() {
        // Prints only sha1 and size, leaving other checksums and any error out of logs.
        return "Sha1: " + sha1
            + ", size: " + size;
    }
}
