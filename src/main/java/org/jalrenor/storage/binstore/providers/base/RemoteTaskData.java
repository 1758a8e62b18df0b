/*
 * Tracks a failure count for one remote caching task and decides when a retry is due, using
 * exponential backoff.
 */
package org.jalrenor.storage.binstore.providers.base;

import javax.validation.constraints.NotNull;

/**
 * Represents a remote binary caching task data.
 */
@Deprecated
public class RemoteTaskData {
    private final String sha1;
    private final String repoKey;
    private int failures;
    private long lastFailures;

    public RemoteTaskData(@NotNull String sha1, String repoKey) {
        this.sha1 = sha1;
        this.repoKey = repoKey;
    }

    public String getSha1() {
        return sha1;
    }

    public String getRepoKey() {
        return repoKey;
    }

    public int getFailures() {
        return failures;
    }

    public void setFailures(int failures) {
        this.failures = failures;
        // Stamps the current time here, because isReadyForRetry measures the backoff from this
        // moment.
        this.lastFailures = System.currentTimeMillis();
    }

    /**
     * With 3 failures it waits over 2^10 = 1024 ms; if setFailures was never called, lastFailures
     * is 0, so it is ready at once.
     */
    public boolean isReadyForRetry() {
        return (System.currentTimeMillis() - lastFailures) > Math.pow(2, this.failures + 7); // 128ms * 2^failures
    }
}
