/*
 * Checks how ArchiveObjectState.fromOngoingRestore reads the restore flag: null means no restore
 * was started, true means one is still running, and false means one is done, whose value is
 * "restore_completed".
 */
package org.jalrenor.storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ArchiveObjectStateTest {

    @Test
    void stateFromOngoingRestoreFlag() {
        assertEquals(ArchiveObjectState.RESTORE_NOT_INITIATED, ArchiveObjectState.fromOngoingRestore(null));
        assertEquals(ArchiveObjectState.RESTORE_IN_PROGRESS, ArchiveObjectState.fromOngoingRestore(Boolean.TRUE));
        assertEquals(ArchiveObjectState.RESTORE_COMPLETED, ArchiveObjectState.fromOngoingRestore(Boolean.FALSE));
        assertEquals("restore_completed", ArchiveObjectState.fromOngoingRestore(false).getValue());
    }
}
