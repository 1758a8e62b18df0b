package org.jalrenor.storage.binstore.ifc.model;

/**
 * Storage information of a binary provider.
 */
public interface StorageInfo {
}
