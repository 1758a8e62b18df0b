/*
 * Supplies a ConflictsGuard, a lock map that also returns a ConflictGuard for each key.
 */
package org.jalrenor.storage.common;

public interface LockingMapFactoryProvider {

    ConflictsGuard getConflictsGuard();

}
