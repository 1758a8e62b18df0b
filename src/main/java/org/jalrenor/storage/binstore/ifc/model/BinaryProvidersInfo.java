package org.jalrenor.storage.binstore.ifc.model;

/**
 * Report of the binary providers' configuration and state.
 */
public interface BinaryProvidersInfo<T> {
}
