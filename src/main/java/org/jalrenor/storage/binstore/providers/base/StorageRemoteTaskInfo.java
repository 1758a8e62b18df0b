/*
 * An immutable snapshot of a remote task: sha1, repo, creation time and failure count.
 */
package org.jalrenor.storage.binstore.providers.base;

public record StorageRemoteTaskInfo(String sha1, String repoKey, long creationTime, int failuresCount) {
}
