package org.jalrenor.storage.binstore.quota;

import java.io.File;
import java.util.List;

import org.jalrenor.metrics.model.Metric;

/**
 * Allocations are keyed by File, so allocate, updateAllocation and release should be given the
 * same file for one temp file.
 */
public interface TempFolderQuotaService {

    /**
     * Allocate space for a temp file
     */
    boolean allocate(BinaryStoreTempFolderType type, File file, long estimatedBytes);

    /**
     * Release allocation
     */
    void release(File file);

    /**
     * Update or adjust allocation to the actual number of bytes written.
     */
    boolean updateAllocation(File file, long actualBytes);

    /**
     * Checks if sufficient quota is available for the specified number of bytes.
     */
    boolean isSpaceAvailable(long bytes);

    /**
     * Collects and returns all available temp folder related metrics.
     */
    List<Metric> collectMetrics();
}
