/*
 * Immutable record tying a task id to a repository key, a SHA-1 and an origin URL.
 */
package org.jalrenor.storage.common;

public record FederationTaskModel(long taskId,
                                  String repoKey,
                                  String sha1,
                                  String originUrl) {
}
