/*
 * Checks MultipartUploadStatus lookup by display name, the text form of MultipartUploadEntity and
 * the conversion of MultipartUploadData into a BinaryElementImpl.
 */
package org.jalrenor.storage.mpu.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jalrenor.storage.binstore.common.BinaryElementImpl;
import org.junit.jupiter.api.Test;

class MultipartUploadEntityTest {

    @Test
    void statusFromDisplayName() {
        assertEquals(MultipartUploadStatus.NonRetryableError, MultipartUploadStatus.fromDisplayName("NON_RETRYABLE_ERROR"));
        assertEquals(MultipartUploadStatus.Finished, MultipartUploadStatus.fromDisplayName("FINISHED"));
        // The lookup is case-sensitive, so "finished" does not match the display name FINISHED.
        assertThrows(IllegalArgumentException.class, () -> MultipartUploadStatus.fromDisplayName("finished"));
    }

    @Test
    void entityDescribesItsUploadAndData() {
        MultipartUploadData data = MultipartUploadData.builder().sha1("abc").sha2("def").md5("123").size(9L).build();
        MultipartUploadEntity entity = MultipartUploadEntity.builder().uploadId("u1").tempPath("tmp/u1")
                .status(MultipartUploadStatus.Queued.getDisplayName()).data(data).build();
        // Of the data, only sha1 and size appear in the text, and the status shows the display
        // name that was given to the builder.
        assertEquals("Upload id: u1, Path: tmp/u1, Status: QUEUED, data: Sha1: abc, size: 9", entity.toString());
        // An unset path and status print as null, while missing data leaves nothing after "data:
        // ".
        assertEquals("Upload id: u2, Path: null, Status: null, data: ",
                MultipartUploadEntity.builder().uploadId("u2").build().toString());
    }

    @Test
    void dataBecomesABinaryElement() {
        MultipartUploadData data = MultipartUploadData.builder().sha1("abc").sha2("def").md5("123").size(9L)
                .errorMessage("ignored").build();
        // The element takes the three checksums and the size, and the error message is left out.
        assertEquals(new BinaryElementImpl("abc", "def", "123", 9L), data.toBinaryElement());
    }
}
