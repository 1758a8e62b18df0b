package org.jalrenor.common;

/**
 * Callback interface for subjects using binder context
 */
public interface BinaryStoreContextBinder {

    /**
     * Takes no arguments, so any state must come from the implementing object.
     */
    void bind();
}
