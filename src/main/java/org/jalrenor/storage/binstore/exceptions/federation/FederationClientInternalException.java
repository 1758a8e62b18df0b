/*
 * Unchecked exception that pairs a message with a STATUS value instead of an HTTP status, exposed
 * through a Lombok getter.
 */
package org.jalrenor.storage.binstore.exceptions.federation;

import lombok.Getter;

import org.jalrenor.rtfs.module.binariesTasks.STATUS;

public class FederationClientInternalException extends RuntimeException {
    @Getter
    private final STATUS statusCode;

    public FederationClientInternalException(String message, STATUS statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
