/*
 * Checks the text of the multipart-upload cleanup report built from its counters. Finished and
 * non-finished counts are shown as shares of the total, and each non-finished sub-count as a share
 * of the non-finished number. With no candidates, the report says only that there is nothing to
 * clean.
 */
package org.jalrenor.storage.binstore.ifc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MultipartUploadCleanupInfoTest {

    @Test
    void reportShowsTheCountersOfTheRun() {
        MultipartUploadCleanupInfo info = new MultipartUploadCleanupInfo();
        info.setCandidatesForCleanup(10);
        info.setFinishedStatusToBeVerified(4);
        info.setNonFinishedWithoutSha1(1);
        info.setNonFinishedStatusDeletedFromStorage(2);
        info.setNonFinishedStatusToBeVerified(3);

        String report = info.generateCleanupLogReport();
        info.printCleanupReport();

        // Elapsed time varies, so the header lines are matched by a pattern and the rest is
        // compared from the first ")\n" onward.
        assertTrue(report.matches("Storage Multipart upload cleanup report:\n"
                + "Total candidates to check: 10 \\(time: \\d+ seconds?\\)\n(?s).*"), report);
        // The non-finished share shows 6 of 10, which equals both 10 − 4 and 1 + 2 + 3, and the
        // sub-counts 1, 2 and 3 are shown out of 6.
        assertEquals("Finished: (4/10)\n"
                + "- Sent to nodes verification: (4/4)\n"
                + "Non Finished: (6/10)\n"
                + "- Deleted only from temp path without sha1 calculated: (1/6)\n"
                + "- Deleted from storage: (2/6)\n"
                + "- Sent to nodes verification: (3/6)\n", report.substring(report.indexOf(")\n") + 2));
        assertTrue(info.getCleanupEndTime() >= info.getCleanupStartTime());
    }

    @Test
    void noCandidatesIsNothingToClean() {
        assertEquals("Storage Multipart upload cleanup report:\nNothing to clean",
                new MultipartUploadCleanupInfo().generateCleanupLogReport());
    }
}
