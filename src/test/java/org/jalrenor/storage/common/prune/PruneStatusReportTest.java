/*
 * Drives PruneStatusReport through a prune in the order a pruner calls it and checks progress,
 * totals, final states, the text reports and Jackson JSON round trips. startDirectory and
 * finishDirectory or finishDirectoryWithError bracket each directory, checkPoint reports partial
 * counts, and finish or error ends the whole run. Status parsing, the PruneRequestModel copy
 * helpers and Timing's duration are checked too.
 */
package org.jalrenor.storage.common.prune;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.jalrenor.storage.common.prune.PruneStatusReport.Status;
import org.junit.jupiter.api.Test;

class PruneStatusReportTest {

    @Test
    void reportFollowsThePruneAndReadsBackFromJson() throws Exception {
        PruneStatusReport report = new PruneStatusReport(true);
        report.setNumberOfSha1Dirs(3);
        report.startDirectory("00");
        report.checkPoint(5, 2, 100, 5, 2, 100);
        report.finishDirectory(8, 3, 150, 8, 3, 150);
        report.startDirectory("01");
        report.finishDirectory(10, 4, 200, 2, 1, 50);
        report.startDirectory("02");
        assertFalse(report.isFinalStatus());

        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(report);
        // Progress is finished directories over the number given to setNumberOfSha1Dirs: "00" and
        // "01" are finished while "02" is only started, so it reads 2/3.
        assertTrue(json.contains("\"progress\":\"2/3\""), json);
        assertTrue(json.contains("\"status\":\"running\""), json);
        // The report read back from JSON equals the original, so whatever equals compares survives
        // serialization.
        assertEquals(report, mapper.readValue(json, PruneStatusReport.class));

        report.finish(10, 4, 200, true);
        assertTrue(report.isFinalStatus());
        // finish marks the last started directory, "02", as FINISHED even though finishDirectory
        // was never called for it.
        assertEquals(Status.FINISHED, report.getLastHandledDirectory().getStatus());
        assertTrue(report.shortReport().matches(
                "Started at .*, finished at .* \\(took \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\) with status FINISHED\\."),
                report.shortReport());
        // The full report ends with the totals passed to finish: 10, 4 and 200.
        assertTrue(report.fullReport().endsWith(" 10 processed, 4 cleaned, 200 bytes cleaned"), report.fullReport());
        assertEquals(report, mapper.readValue(mapper.writeValueAsString(report), PruneStatusReport.class));
    }

    @Test
    void errorsEndInFinalStates() throws Exception {
        PruneStatusReport report = new PruneStatusReport(false);
        report.setNumberOfSha1Dirs(2);
        report.checkPoint(1, 1, 1, 1, 1, 1);
        // A checkpoint taken before any directory is started leaves the totals at zero.
        assertEquals(0L, report.getReport().getTotalBinariesProcessed());

        report.startDirectory("00");
        report.finishDirectoryWithError(3, 1, 10, 3, 1, 10, "disk error");
        PruneStatusReport.LastHandledDirectory directory = report.getLastHandledDirectory();
        assertEquals(Status.ERROR, directory.getStatus());
        assertEquals("disk error", directory.getError());
        assertTrue(PruneStatusReport.isFinalStatus(directory.getStatus()));
        // A directory that ends with an error still adds its 3 processed binaries to the totals,
        // but it does not advance progress, and the run as a whole stays unfinished.
        assertEquals(0, report.getProgress().getLeft());
        assertEquals(3L, report.getReport().getTotalBinariesProcessed());
        assertFalse(report.isFinalStatus());

        // Only error on the report itself ends the run, storing its text and making the status
        // final.
        report.error("stopped by failure");
        assertTrue(report.isFinalStatus());
        assertTrue(report.isError());
        assertEquals("stopped by failure", report.getError());
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(report);
        assertTrue(json.contains("\"error\":\"stopped by failure\""), json);
        assertEquals(report, mapper.readValue(json, PruneStatusReport.class));

        PruneStatusReport stopped = new PruneStatusReport(false);
        // Finishing with false gives STOPPED, and because no directory was ever started there is
        // no last handled directory.
        stopped.finish(0, 0, 0, false);
        assertEquals(Status.STOPPED, stopped.getStatus());
        assertNull(stopped.getLastHandledDirectory());
        assertTrue(stopped.isFinalStatus());
    }

    @Test
    void statusFromString() {
        assertEquals(Status.STOPPED, Status.fromString("STOPPED"));
        // Parsing ignores case, and an unknown name throws IllegalArgumentException.
        assertEquals(Status.ERROR, Status.fromString("error"));
        assertThrows(IllegalArgumentException.class, () -> Status.fromString("paused"));
    }

    @Test
    void requestWithBinaryOlderThanDaysLeavesTheSharedDefault() {
        PruneRequestModel model = PruneRequestModel.withBinaryOlderThanDays(PruneRequestModel.EMPTY, 30);
        assertEquals(30, model.getBinaryOlderThanDays());
        assertFalse(model.isDryRun());
        // The helper returns a new model, and the shared EMPTY keeps its own value of 1.
        assertEquals(1, PruneRequestModel.EMPTY.getBinaryOlderThanDays());
        PruneRequestModel dry = PruneRequestModel.withBinaryOlderThanDays(true, "0a", 5, 7);
        // The copy keeps the dry-run flag, "0a" and 5 while replacing 7 with 1, so it equals the
        // model built from those three values.
        assertEquals(new PruneRequestModel(true, "0a", 5), PruneRequestModel.withBinaryOlderThanDays(dry, 1));
    }

    @Test
    void timingMeasuresFromStartToLastMilestone() {
        Timing timing = new Timing(1_000L, -1, -1);
        timing.markMileStone();
        // The duration is the last milestone's time minus the start time given to the constructor,
        // here 1000.
        assertEquals(timing.getLastUpdatedMillis() - 1_000L, timing.getDurationMillis());
    }
}
