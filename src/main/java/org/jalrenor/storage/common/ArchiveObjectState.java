package org.jalrenor.storage.common;

import lombok.Getter;

@Getter
public enum ArchiveObjectState {

    /**
     * The archived object is not restored and there is no restore operation in progress.
     */
    RESTORE_NOT_INITIATED("restore_not_initiated"),

    /**
     * A restore request has been initiated for the object but has not yet completed.
     * The object is in the process of being restored back into the bucket.
     */
    RESTORE_INITIATED("restore_initiated"),

    /**
     * Request is in process
     */
    RESTORE_IN_PROGRESS("restore_in_progress"),

    /**
     * The object has been successfully restored back into the bucket, and no restore is in progress anymore.
     */
    RESTORE_COMPLETED("restore_completed"),

    /**
     * Restore failed completely and can only initiate a new restore request
     */
    RESTORE_FAILED("restore_failed");

    /**
     * Lower-case form of the constant name, exposed through the generated getValue().
     */
    private final String value;

    ArchiveObjectState(final String value) {
        this.value = value;
    }

    /**
     * Maps the tri-state flag: null means not initiated, TRUE in progress, FALSE completed.
     * RESTORE_INITIATED and RESTORE_FAILED are never produced here.
     */
    public static ArchiveObjectState fromOngoingRestore(Boolean ongoingRestore) {
        if (isRestoreNotTriggered(ongoingRestore)) {
            return RESTORE_NOT_INITIATED;
        }
        if (isRestoreInProgress(ongoingRestore)) {
            return RESTORE_IN_PROGRESS;
        }
        if (isRestoreCompleted(ongoingRestore)) {
            return RESTORE_COMPLETED;
        }

        throw new IllegalArgumentException("Archive object state is unknown");

    }

    private static boolean isRestoreNotTriggered(Boolean ongoingRestore) {
        return ongoingRestore == null;
    }

    private static boolean isRestoreInProgress(Boolean ongoingRestore) {
        return Boolean.TRUE.equals(ongoingRestore);
    }

    private static boolean isRestoreCompleted(Boolean ongoingRestore) {
        return Boolean.FALSE.equals(ongoingRestore);
    }

}
