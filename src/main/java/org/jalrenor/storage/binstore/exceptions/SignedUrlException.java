package org.jalrenor.storage.binstore.exceptions;

/**
 * Unchecked exception that carries only a message.
 */
public class SignedUrlException extends RuntimeException {
    public SignedUrlException(String message) {
        super(message);
    }
}
