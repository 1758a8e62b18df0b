package org.jalrenor.storage.concurrent;

/**
 * Factory of the binary store's executors.
 */
public interface BinaryStoreExecutorFactory {
}
