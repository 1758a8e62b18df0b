package org.jalrenor.storage;

/**
 * Database type of the binary store.
 */
public enum DbType {
    DERBY
}
