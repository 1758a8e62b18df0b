/*
 * Checks that the no-op quota service grants every allocation, update and space query, even for
 * Long.MAX_VALUE bytes, and reports no metrics.
 */
package org.jalrenor.storage.binstore.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.jalrenor.storage.binstore.quota.BinaryStoreTempFolderType;
import org.jalrenor.storage.binstore.quota.TempFolderQuotaService;
import org.junit.jupiter.api.Test;

class NoOpTempFolderQuotaServiceTest {

    @Test
    void grantsEveryRequest() {
        TempFolderQuotaService quota = new NoOpTempFolderQuotaService();
        // A file that is never created on disk is enough for every call.
        File file = new File("tmp-file");
        assertTrue(quota.allocate(BinaryStoreTempFolderType.S3, file, Long.MAX_VALUE));
        assertTrue(quota.allocate(BinaryStoreTempFolderType.CACHE_FS, file, Long.MAX_VALUE));
        assertTrue(quota.updateAllocation(file, Long.MAX_VALUE));
        assertTrue(quota.isSpaceAvailable(Long.MAX_VALUE));
        quota.release(file);
        assertTrue(quota.collectMetrics().isEmpty());
    }
}
