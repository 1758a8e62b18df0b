/*
 * Holds one persisted remote task keyed by sha1 and repo key, with an optional id, remote URL and
 * URL hash. Each constructor fills a different subset of these fields.
 */
package org.jalrenor.storage.binstore.providers.base;

import lombok.Getter;

@Getter
public class PersistedRemoteTask {
    /**
     * Stays 0 when a constructor that takes no id is used.
     */
    private long id;
    private final String sha1;
    private final String repoKey;
    private final String remoteUrl;

    /**
     * Stays 0 unless it is passed to a constructor that accepts it.
     */
    private int urlHash;

    public PersistedRemoteTask(long id, String sha1, String repoKey, int urlHash) {
        this.id = id;
        this.sha1 = sha1;
        this.repoKey = repoKey;
        this.remoteUrl = null;
        this.urlHash = urlHash;
    }

    public PersistedRemoteTask(long id, String sha1, String repoKey) {
        this.id = id;
        this.sha1 = sha1;
        this.repoKey = repoKey;
        this.remoteUrl = null;
    }

    /**
     * This is the only constructor that sets remoteUrl; every other one leaves it null.
     */
    public PersistedRemoteTask(String sha1, String repoKey, String remoteUrl) {
        this.sha1 = sha1;
        this.repoKey = repoKey;
        this.remoteUrl = remoteUrl;
    }

    public PersistedRemoteTask(String sha1, String repoKey) {
        this.sha1 = sha1;
        this.repoKey = repoKey;
        this.remoteUrl = null;
    }

    public PersistedRemoteTask(String sha1, String repoKey, int urlHash) {
        this.sha1 = sha1;
        this.repoKey = repoKey;
        this.remoteUrl = null;
        this.urlHash = urlHash;
    }

}
