/*
 * Unchecked exception for multipart upload failures that carries an HTTP status code for the
 * response, which defaults to 400 when only a message is given.
 */
package org.jalrenor.storage.binstore.exceptions;

import lombok.Getter;

import org.springframework.http.HttpStatus;

@Getter
public class MultipartUploadException extends RuntimeException {
    private final int statusCode;

    public MultipartUploadException(String message) {
        super(message);
        this.statusCode = HttpStatus.BAD_REQUEST.value();
    }

    /**
     * Stores the given status as is, with no check that it is a valid HTTP code.
     */
    public MultipartUploadException(String message, int status) {
        super(message);
        this.statusCode = status;
    }
}
