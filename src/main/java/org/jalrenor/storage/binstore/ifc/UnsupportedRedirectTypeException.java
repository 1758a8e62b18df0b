/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package org.jalrenor.storage.binstore.ifc;

public class UnsupportedRedirectTypeException extends RuntimeException {

    public UnsupportedRedirectTypeException(String msg) {
        super(msg);
    }
}
