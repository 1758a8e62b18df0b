/*
 * Quota service that enforces no limit. Every allocation, update and space check succeeds, release
 * does nothing, and no metrics are reported.
 */
package org.jalrenor.storage.binstore.utils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.jalrenor.metrics.model.Metric;
import org.jalrenor.storage.binstore.quota.BinaryStoreTempFolderType;
import org.jalrenor.storage.binstore.quota.TempFolderQuotaService;

public class NoOpTempFolderQuotaService implements TempFolderQuotaService {

   @Override
    public boolean allocate(BinaryStoreTempFolderType type, File file, long estimatedBytes) {
        // Returns true for any type, file or estimate, including zero or negative byte counts.
        return true;
    }

    /**
     * Nothing is tracked, so there is nothing to free.
     */
    @Override
    public void release(File file) {
    }

    @Override
    public boolean isSpaceAvailable(long bytes) {
        return true;
    }

    @Override
    public boolean updateAllocation(File tempFile, long actualBytesWritten) {
        return true;
    }

    @Override
    public List<Metric> collectMetrics() {
        // Returns an immutable empty list rather than null.
        return Collections.emptyList();
    }
}
