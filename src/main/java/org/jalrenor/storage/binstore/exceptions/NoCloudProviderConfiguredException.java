/*
 * Unchecked exception carrying only a message, with no cause constructor.
 */
package org.jalrenor.storage.binstore.exceptions;

public class NoCloudProviderConfiguredException extends RuntimeException {
    public NoCloudProviderConfiguredException(String message) {
        super(message);
    }
}
