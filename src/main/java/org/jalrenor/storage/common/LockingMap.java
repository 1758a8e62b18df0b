package org.jalrenor.storage.common;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Map of distributed locks.
 *
 */
public interface LockingMap<T> {

    /**
     * Tries to lock a map with a given name.
     *
     * @param time the maximum time to wait for the lock
     * @param unit the time unit of the {@code time} argument
     * @return {@code true} if the lock was acquired and {@code false}
     *         if the waiting time elapsed before the lock was acquired
     * @throws InterruptedException
     */
    boolean tryToLock(T key, long time, TimeUnit unit) throws InterruptedException;

    /**
     * unlocks a map with a given name
     */
    void unlock(T key);

    /**
     * forcefully unlocks a map with a given name
     */
    void forceUnlock(T key);

    /**
     * Returns {@code true} if a map with a given name is locked by any thread.
     *
     * @return {@code true} if a map with a given name is locked by any thread
     */
    boolean isLocked(T key);

    /**
     * Returns the number of locks in this map
     *
     * @return the number of locks in this map
     */
    int size();

    /**
     * Returns a {@link Set} view of the locks contained in this map.
     *
     * @return a {@link Set} view of the locks contained in this map
     */
    Set<T> keySet();

}
