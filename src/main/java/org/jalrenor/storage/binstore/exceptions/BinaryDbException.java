/*
 * Unchecked exception annotated with InternalException, which names a StorageException type it can
 * be delegated to.
 */
package org.jalrenor.storage.binstore.exceptions;

@InternalException(delegatedException = "org.talleto.storage.StorageException")
public class BinaryDbException extends RuntimeException {
    public BinaryDbException() {
        this(null, null);
    }

    public BinaryDbException(String message) {
        this(message, null);
    }

    public BinaryDbException(Throwable cause) {
        // Takes the cause's message as its own; a null cause leaves both the message and the cause
        // null.
        super(cause == null ? null : cause.getMessage());
        if (cause != null) {
            super.initCause(cause);
        }
    }

    public BinaryDbException(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            super.initCause(cause);
        }
    }
}
