/*
 * Unchecked exception that carries a Spring HttpStatus with its message, so a handler can read the
 * status through the generated getter.
 */
package org.jalrenor.storage.binstore.exceptions.federation;

import lombok.Getter;

import org.springframework.http.HttpStatus;

public class FederationClientException extends RuntimeException {
    @Getter
    private final HttpStatus statusCode;

    public FederationClientException(String message, HttpStatus statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
