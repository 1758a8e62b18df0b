package org.jalrenor.storage.binstore.ifc;

import java.io.IOException;

/**
 * Failure of a client's stream, as rethrown by ClientStream.
 */
public class ClientInputStreamException extends IOException {
    public ClientInputStreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
