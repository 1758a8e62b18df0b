/*
 * Unchecked exception whose four constructors mirror RuntimeException's; a null cause is never
 * attached.
 */
package org.jalrenor.storage.binstore.exceptions;

public class ProviderChainException extends RuntimeException {
    public ProviderChainException() {
        this(null, null);
    }

    public ProviderChainException(String message) {
        this(message, null);
    }

    public ProviderChainException(Throwable cause) {
        // Copies the cause's message so getMessage matches the wrapped failure; a null cause gives
        // a null message.
        super(cause == null ? null : cause.getMessage());
        if (cause != null) {
            super.initCause(cause);
        }
    }

    public ProviderChainException(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            super.initCause(cause);
        }
    }
}
