package org.jalrenor.storage;

/**
 * Database access helper handed to the binary store by its configuration.
 */
public interface JdbcHelper {
}
