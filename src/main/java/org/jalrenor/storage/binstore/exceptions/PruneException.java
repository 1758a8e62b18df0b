/*
 * Unchecked exception built from a message alone, with no cause.
 */
package org.jalrenor.storage.binstore.exceptions;

public class PruneException extends RuntimeException {
    public PruneException(String message) {
        super(message);
    }
}
