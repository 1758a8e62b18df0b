/*
 * Checks that MultipartUploadUnsupported reports multipart uploads as unsupported and that each
 * manager operation throws MultipartUploadException with status 400.
 */
package org.jalrenor.storage.mpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.jalrenor.storage.mpu.exceptions.MultipartUploadException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MultipartUploadUnsupportedTest {

    @Test
    void notSupportedAndEveryCallIsABadRequest() {
        MultipartUploadManager manager = new MultipartUploadUnsupported();
        assertFalse(manager.isMultipartUploadSupported());
        // Each operation is wrapped as an Executable so one loop can check them all; the arguments
        // only need to let the calls compile, since just the thrown status is checked.
        List<Executable> calls = List.of(
                () -> manager.initiateMultipartUpload("libs", 5),
                () -> manager.generateUploadUrl("path", null),
                () -> manager.generateUploadUrls(1, 3, "path", null),
                () -> manager.completeMultipartUpload("id", "path", "sha1"),
                () -> manager.downloadBinaryAfterMultipartUpload("id", "tmp", percentage -> { }),
                () -> manager.moveObject("path", "dest", "id", percentage -> { }),
                () -> manager.abortMultipartUpload("id", "path"),
                () -> manager.getMultipartUploadStatus("id"),
                () -> manager.cleanupTempPath("tmp"),
                () -> manager.cleanupFinalPath("sha1"),
                manager::cleanupMultipartUploads);
        for (Executable call : calls) {
            // assertThrows returns the thrown exception, whose status code must be 400, a bad
            // request.
            assertEquals(400, assertThrows(MultipartUploadException.class, call).getStatusCode());
        }
    }
}
