package org.jalrenor.storage.binstore.ifc;

import com.google.common.annotations.VisibleForTesting;
import com.jfrog.base.util.TimeUnitFormat;

import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Counters for one multipart cleanup run. The start time is fixed when the object is built, so use
 * a new instance for each run.
 */
@Slf4j
@Data
@NoArgsConstructor
public class MultipartUploadCleanupInfo {
    // When the cleanup process started:
    private final long cleanupStartTime = System.currentTimeMillis();
    // When the cleanup process ended:
    private long cleanupEndTime;
    // Number of upload candidates detected for cleanup:
    private int candidatesForCleanup;
    // Number of candidates with a completion request in status FINISHED which were sent to verification:
    private int finishedStatusToBeVerified;
    // Number of candidates with a completion request in status not FINISHED and which did not have a sha1 file
    // calculated/uploaded. These are just deleted:
    private int nonFinishedWithoutSha1;
    // Number of candidates with a completion request in status NOT FINISHED which were sent to verification:
    private int nonFinishedStatusToBeVerified;
    // Number of candidates with a completion request in status NOT FINISHED which were deleted from the storage:
    private int nonFinishedStatusDeletedFromStorage;

    public void printCleanupReport() {
        log.info(generateCleanupLogReport());
    }

    @VisibleForTesting
    String generateCleanupLogReport() {
        // The end time is stamped on every call, so each repeated report moves it and lengthens
        // the reported duration.
        cleanupEndTime = System.currentTimeMillis();
        String duration = TimeUnitFormat.getTimeString(cleanupEndTime - cleanupStartTime, TimeUnit.MILLISECONDS);
        StringBuilder msg = new StringBuilder("Storage ")
                .append("Multipart upload cleanup report:\n");
        // With zero candidates only "Nothing to clean" is written, with no counts and no duration.
        if (noCandidatesForDeletionFound()) {
            msg.append("Nothing to clean");
        } else {
            String template =
                    "Total candidates to check: %candidatesForDeletion (time: %duration)\n" +
                    "Finished: (%finishedStatusToBeVerified/%candidatesForDeletion)\n" +
                    "- Sent to nodes verification: (%finishedStatusToBeVerified/%finishedStatusToBeVerified)\n" +
                    "Non Finished: (%nonFinished/%candidatesForDeletion)\n" +
                    "- Deleted only from temp path without sha1 calculated: (%nonFinishedWithoutSha1/%nonFinished)\n" +
                    "- Deleted from storage: (%nonFinishedDeletedFromStorage/%nonFinished)\n" +
                    "- Sent to nodes verification: (%nonFinishedStatusToBeVerified/%nonFinished)\n";
            // Derived from the total, not from the three non-finished counters, so those need not
            // add up to it. For example, 10 candidates with 4 finished gives 6.
            int nonFinished = candidatesForCleanup - finishedStatusToBeVerified;
            // "%nonFinished" is a prefix of the two longer non-finished placeholders, so it must
            // be replaced after them. Replacing it earlier would leave stray text in those lines.
            msg.append(template
                    .replace("%candidatesForDeletion", String.valueOf(candidatesForCleanup))
                    .replace("%duration", duration)
                    .replace("%finishedStatusToBeVerified", String.valueOf(finishedStatusToBeVerified))
                    .replace("%nonFinishedDeletedFromStorage", String.valueOf(nonFinishedStatusDeletedFromStorage))
                    .replace("%nonFinishedStatusToBeVerified", String.valueOf(nonFinishedStatusToBeVerified))
                    .replace("%nonFinishedWithoutSha1", String.valueOf(nonFinishedWithoutSha1))
                    .replace("%nonFinished", String.valueOf(nonFinished))
            );
        }
        return msg.toString();
    }

    private boolean noCandidatesForDeletionFound() {
        return candidatesForCleanup == 0;
    }
}
