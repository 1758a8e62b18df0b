package org.jalrenor.storage.common;

import javax.annotation.Nonnull;

/**
 * Locking Map factory that provides the method to get a {@link LockingMap}.
 *
 */
public interface LockingMapFactory {

    /**
     * Returns the LockingMap named name.
     *
     * @param mapName name of the LockingMap
     * @return the LockingMap named name
     */
    @Nonnull
    LockingMap getLockingMap(String mapName);

}
