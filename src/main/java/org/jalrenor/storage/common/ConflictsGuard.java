package org.jalrenor.storage.common;

/**
 * Map of locks that provides the method to get a {@link ConflictGuard} for a key.
 *
 */
public interface ConflictsGuard<K> extends LockingMap<K> {

    /**
     * Returns the {@link ConflictGuard} instance associated with the specified key
     * in this map.
     *
     * @param key the key whose associated value is to be returned
     * @return the value to which the specified key is mapped
     */
    ConflictGuard getLock(K key);

}
