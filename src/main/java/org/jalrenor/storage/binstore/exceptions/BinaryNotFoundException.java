package org.jalrenor.storage.binstore.exceptions;

/**
 * Unchecked exception that carries only a message.
 */
public class BinaryNotFoundException extends RuntimeException {
    public BinaryNotFoundException(String message) {
        super(message);
    }
}
