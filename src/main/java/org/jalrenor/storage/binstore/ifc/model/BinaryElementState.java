/*
 * Two states, each carrying whether the provider holds the binary; exists() returns that flag.
 */
package org.jalrenor.storage.binstore.ifc.model;

/**
 * Whether a provider holds the binary.
 */
public enum BinaryElementState {
    FOUND(true),
    NOT_FOUND(false);

    private final boolean exists;

    BinaryElementState(boolean exists) {
        this.exists = exists;
    }

    public boolean exists() {
        return exists;
    }
}
