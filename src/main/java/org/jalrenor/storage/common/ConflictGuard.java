package org.jalrenor.storage.common;

import java.util.concurrent.TimeUnit;

/**
 * Guard that provides the methods to manage the distributed lock.
 *
 */
public interface ConflictGuard {

    /**
     * Tries to lock the distributed lock.
     *
     * @param time the maximum time to wait for the lock
     * @param unit the time unit of the {@code time} argument
     * @return {@code true} if the lock was acquired and {@code false}
     *         if the waiting time elapsed before the lock was acquired
     * @throws InterruptedException
     */
    boolean tryToLock(long time, TimeUnit unit) throws InterruptedException;

    /**
     * unlocks the distributed lock
     */
    void unlock();

    /**
     * forcefully unlocks the distributed lock
     */
    void forceUnlock();

    /**
     * Returns {@code true} if the distributed lock is locked.
     *
     * @return {@code true} if the distributed lock is locked
     */
    boolean isLocked();

}
