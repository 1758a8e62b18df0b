package org.jalrenor.storage.binstore.exceptions;

/**
 * Unchecked exception that carries only a message.
 */
public class BinaryStorageException extends RuntimeException {
    public BinaryStorageException(String message) {
        super(message);
    }
}
