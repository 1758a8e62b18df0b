package org.jalrenor.common;

public enum BinaryStoreConstValues {
    binaryProviderArtifactsExistenceCacheSize,
    binaryProviderArtifactsExistenceCacheExpirySeconds,
    binaryProviderPruneChunkSize,
    eventuallyPersistedTaskManagerJobSecs,
    s3existsCheckAfterAddingStream,
    skipAutoBucketCreation,
    dbOperationsBulkSize,
    gcSkipOrderByFullGc,
    gcBinariesToDeleteBatchSize,
    fileSystemMaxUploadSizeBytes,
    federatedRepoCleanupLazyTempDirOrphanArtifactsInterval,
    federatedRepoCleanupLazyTempDirDeletedIntervalSecs,
    ;

    /**
     * Property name of the const, which is the const name itself
     * @return the property name
     */
    public String getPropertyName() {
        // Renaming a constant also renames its property, since the name is returned unchanged.
        return name();
    }
}
