/*
 * Unchecked exception for multipart upload failures that carries an HTTP status code alongside its
 * message.
 */
package org.jalrenor.storage.mpu.exceptions;

import lombok.Getter;

import org.springframework.http.HttpStatus;

public class MultipartUploadException extends RuntimeException {

    @Getter
    private final int statusCode;


    /**
     * Without an explicit status, the code defaults to 400 Bad Request.
     */
    public MultipartUploadException(String message) {
        super(message);
        this.statusCode = HttpStatus.BAD_REQUEST.value();
    }

    public MultipartUploadException(String message, int status) {
        super(message);
        this.statusCode = status;
    }
}
