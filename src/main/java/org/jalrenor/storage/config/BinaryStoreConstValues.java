package org.jalrenor.storage.config;

/**
 * Keys passed to BinaryStoreConfigService getIntlValue, getBoolValue and getLongValue.
 */
public enum BinaryStoreConstValues {
    binaryProviderArtifactsExistenceCacheSize,
    binaryProviderArtifactsExistenceCacheExpirySeconds,
    binaryProviderPruneChunkSize,
    binaryProviderPruneCheckPointNumberOfFiles,
    eventuallyPersistedTaskManagerJobSecs,
    s3existsCheckAfterAddingStream,
    skipAutoBucketCreation,
    dbOperationsBulkSize,
    fileSystemMaxUploadSizeBytes,
    binaryStoreFullBinaryProviderChainPing,
    federatedRepoCleanupLazyTempDirOrphanArtifactsInterval,
    federatedRepoCleanupLazyTempDirDeletedIntervalSecs,
    totalSizeUseChunks,               // if you have more sha1 in cluster then this number
    totalSizeQueryChunkSize,          // take results in batch of this size
    totalSizeDelayMillis,             // sleep after getting results for each batch (increase it if no need for speed or if the external provider has QoS)
    mpuThreads,
    mpuCleanupPeriodDays,
    cachefsSyncMaxThreads,
    cachefsSyncIdleTimeoutSecs;

    /**
     * Returns exactly the constant's name, so renaming a constant changes its property name,
     * including case.
     */
    public String getPropertyName() {
        return name();
    }
}
