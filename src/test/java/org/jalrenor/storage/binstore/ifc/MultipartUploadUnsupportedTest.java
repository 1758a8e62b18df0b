/*
 * Checks that the unsupported multipart upload refuses initiate, URL generation, complete and
 * abort alike, each time throwing MultipartUploadException with status 400.
 */
package org.jalrenor.storage.binstore.ifc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.jalrenor.storage.binstore.exceptions.MultipartUploadException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MultipartUploadUnsupportedTest {

    @Test
    void everyCallIsABadRequest() {
        MultipartUpload upload = new MultipartUploadUnsupported();
        // The calls are wrapped as Executables so one loop can assert the same failure for each.
        // Their arguments are arbitrary, since every call is expected to throw.
        List<Executable> calls = List.of(
                () -> upload.initiateMultipartUpload("libs", 5),
                () -> upload.generateUploadUrl("id", 1, "tmp", null),
                () -> upload.generateUploadUrls("id", 1, 3, "tmp", null),
                () -> upload.completeMultipartUpload("id", "path", "sha1"),
                () -> upload.abortMultipartUpload("id", "path"));
        for (Executable call : calls) {
            assertEquals(400, assertThrows(MultipartUploadException.class, call).getStatusCode());
        }
    }
}
