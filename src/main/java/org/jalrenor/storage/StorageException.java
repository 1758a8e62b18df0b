package org.jalrenor.storage;

/**
 * Checked exception of storage operations.
 */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
