package org.jalrenor.storage.binstore.exceptions;

import java.io.IOException;

/**
 * Thrown when a binary's checksum differs from the one expected for it.
 */
public class BinaryRejectedException extends IOException {
    public BinaryRejectedException(String algorithm, String expected, String actual) {
        super(algorithm + " checksum mismatch: expected " + expected + " but was " + actual);
    }
}
