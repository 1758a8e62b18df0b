/*
 * Unchecked exception whose constructors attach a cause only when one is given and otherwise leave
 * it unset.
 */
package org.jalrenor.storage.binstore.exceptions;

public class RemoteTasksStatusException extends RuntimeException {
    public RemoteTasksStatusException() {
        this(null, null);
    }

    public RemoteTasksStatusException(String message) {
        this(message, null);
    }

    public RemoteTasksStatusException(Throwable cause) {
        // Reuses the cause's message; a null cause yields a null message and no cause is set.
        super(cause == null ? null : cause.getMessage());
        if (cause != null) {
            super.initCause(cause);
        }
    }

    public RemoteTasksStatusException(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            super.initCause(cause);
        }
    }
}
