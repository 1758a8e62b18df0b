/*
 * Tracks the state of one prune run over sha1 sub-directories, in a shape Jackson can write out
 * and read back. A caller builds it with the dry-run flag and sets the directory count. For each
 * sub-directory it then calls startDirectory, any number of checkPoint calls, and finishDirectory
 * or finishDirectoryWithError. It closes the run with finish or error. Each milestone copies the
 * given totals into Report and the per-directory counts into LastHandledDirectory, and advances
 * both Timing objects.
 */
package org.jalrenor.storage.common.prune;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Duration;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.tuple.MutablePair;
import org.jalrenor.storage.common.prune.json.ProgressDeserializer;
import org.jalrenor.storage.common.prune.json.ProgressSerializer;

/**
 * POJO containing everything we want to know about a prune operation:
 * <ul>
 * <li>Status
 * <li>Progress (i.e., 20/32 sub directories processed)
 * <li>If it's a dry run or not
 * <li>If it didn't finish because of an error, the error message that caused it
 * <li>Timing (start, duration, last updated)
 * <li>General report of what was done (i.e., 200 binaries were cleaned for xGB)
 * <li>The last handled sub-directory object will contain that directory's status and report.
 *     If it finished successfully, its status will be {@link org.jalrenor.storage.common.prune.PruneStatusReport.Status#FINISHED},
 *     its binaries/bytes cleaned will reflect what was handled inside and its error value will be null.
 *     If it finished with errors, status will be {@link org.jalrenor.storage.common.prune.PruneStatusReport.Status#ERROR},
 *     its binaries/bytes cleaned will reflect what was handled inside, and its error value will be the error message.
 * </ul>
 */
@Data
@NoArgsConstructor
public class PruneStatusReport {
    private Status status;
    private boolean dryRun;
    private Timing timing;
    // left = number of sha1 sub-dirs currently processed
    // right = number of sha 1 sub-dirs
    @Setter(AccessLevel.NONE)
    @JsonSerialize(using = ProgressSerializer.class)
    @JsonDeserialize(using = ProgressDeserializer.class)
    private MutablePair<Integer, Integer> progress;
    @JsonProperty
    private String error;
    private Report report;
    private LastHandledDirectory lastHandledDirectory;

    /**
     * Starts the run clock, sets RUNNING, progress 0/0 and zero totals; lastHandledDirectory stays
     * null until startDirectory, while the Lombok no-arg constructor leaves every field null or
     * false.
     */
    public PruneStatusReport(boolean dryRun) {
        this.timing = new Timing();
        this.dryRun = dryRun;
        this.status = Status.RUNNING;
        this.progress = new MutablePair<>(0, 0);
        this.report = new Report();
    }

    /**
     * Sets the right side of progress; the left side counts finished directories.
     */
    public void setNumberOfSha1Dirs(int numberOfSha1Dirs) {
        progress.setRight(numberOfSha1Dirs);
    }

    /**
     * Within this class only finishDirectory calls this, so a directory ended with an error is not
     * counted: with 32 directories and one error, a finished run shows 31/32.
     */
    public void incrementProgress() {
        progress.setLeft(progress.getLeft() + 1);
    }

    /**
     * Marks the whole run as failed and stamps its end time; report totals and
     * lastHandledDirectory are left as they were.
     */
    public void error(String error) {
        status = Status.ERROR;
        this.error = error;
        timing.finish();
    }

    /**
     * finishedCompletely false yields STOPPED; the totals replace, not add to, the stored ones.
     */
    public void finish(long totalBinariesProcessed, long totalBinariesCleaned, long totalBytesCleaned, boolean finishedCompletely) {
        status = finishedCompletely ? Status.FINISHED : Status.STOPPED;
        report.markMileStone(totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned);
        timing.finish();

        // Copies the run status onto the last directory, overwriting whatever it held, including
        // ERROR from finishDirectoryWithError.
        if (lastHandledDirectory != null) {
            lastHandledDirectory.status = this.status;
        }
    }

    /**
     * Replaces the previous directory with a fresh one: RUNNING, zero counts, and its own Timing
     * started now.
     */
    public void startDirectory(String subDir) {
        lastHandledDirectory = new LastHandledDirectory(subDir);
    }

    /**
     * Intermediate update that leaves the directory RUNNING; every count replaces the stored one,
     * so callers pass running sums.
     */
    public void checkPoint(long totalBinariesProcessed,
                           long totalBinariesCleaned,
                           long totalBytesCleaned,
                           int binariesProcessed,
                           int binariesCleaned,
                           long bytesCleaned) {
        markMileStone(totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned,
                binariesProcessed, binariesCleaned, bytesCleaned, null, false);
    }

    /**
     * Seals the directory as FINISHED, then advances progress by one.
     */
    public void finishDirectory(long totalBinariesProcessed,
                                long totalBinariesCleaned,
                                long totalBytesCleaned,
                                int binariesProcessed,
                                int binariesCleaned,
                                long bytesCleaned) {
        markMileStone(totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned,
                binariesProcessed, binariesCleaned, bytesCleaned, null, true);
        incrementProgress();
    }

    /**
     * Seals the directory as ERROR with the message, unless error is null, which seals it as
     * FINISHED; run status and progress stay unchanged.
     */
    public void finishDirectoryWithError(long totalBinariesProcessed,
                                         long totalBinariesCleaned,
                                         long totalBytesCleaned,
                                         int binariesProcessed,
                                         int binariesCleaned,
                                         long bytesCleaned,
                                         String error) {
        markMileStone(totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned,
                binariesProcessed, binariesCleaned, bytesCleaned, error, true);
    }

    /**
     * Nothing is recorded, not even run timing, until startDirectory has been called; seal chooses
     * between a checkpoint and closing the directory.
     */
    private void markMileStone(long totalBinariesProcessed,
                               long totalBinariesCleaned,
                               long totalBytesCleaned,
                               int binariesProcessed,
                               int binariesCleaned,
                               long bytesCleaned,
                               String error,
                               boolean seal) {
        if (lastHandledDirectory != null) {
            timing.markMileStone();
            report.markMileStone(totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned);
            lastHandledDirectory.markMileStone(binariesProcessed, binariesCleaned, bytesCleaned, error, seal);
        }
    }

    @JsonIgnore
    public boolean isFinalStatus() {
        return isFinalStatus(status);
    }

    /**
     * Only RUNNING is non-final; a null status also returns false.
     */
    static boolean isFinalStatus(Status status) {
        return status == Status.STOPPED || status == Status.FINISHED || status == Status.ERROR;
    }

    @JsonIgnore
    public boolean isError() {
        return status == Status.ERROR;
    }

    public String shortReport() {
        // Uses the duration from the last milestone; for 3725004 ms the string is 01:02:05.004,
        // and hours are not wrapped, so 25 hours prints 25.
        Duration duration = Duration.ofMillis(timing.getDurationMillis());
        String durationAsString = String.format("%02d:%02d:%02d.%03d",
                duration.toHours(),
                duration.toMinutesPart(),
                duration.toSecondsPart(),
                duration.toMillisPart());
        // The 1$ and 2$ indexes reuse each long millis value across several date conversions; the
        // end time shown is the last update, and %Tz prints the default zone's offset.
        return String.format("Started at %1$Ty-%1$Tm-%1$TdT-%1$TT.%1$TL%1$Tz, finished at %2$Ty-%2$Tm-%2$TdT-%2$TT.%2$TL%2$Tz (took %3$s) with status %4$s.",
                timing.getStartedAtMillis(), timing.getLastUpdatedMillis(), durationAsString, status);
    }

    /**
     * Appends the totals, e.g. "200 processed, 12 cleaned, 4096 bytes cleaned".
     */
    public String fullReport() {
        return shortReport() + " " + report.toString();
    }

    /**
     * Written to and read from JSON as the lowercase names below.
     */
    public enum Status {
        RUNNING("running"),
        STOPPED("stopped"),
        FINISHED("finished"),
        ERROR("error");

        private final String name;

        Status(String name) {
            this.name = name;
        }

        @JsonCreator
        public static Status fromString(String name) {
            for (Status status : Status.values()) {
                if (status.name.equalsIgnoreCase(name)) {
                    return status;
                }
            }

           throw new IllegalArgumentException("Invalid status: " + name);
        }

        @JsonValue
        public String getName() {
            return name;
        }
    }

    /**
     * Run-wide totals, each overwritten as a whole at every milestone.
     */
    @Data
    public static class Report {
        private long totalBinariesProcessed;
        private long totalBinariesCleaned;
        private long totalBytesCleaned;

        void markMileStone(long totalBinariesProcessed, long totalBinariesCleaned, long totalBytesCleaned) {
            this.totalBinariesProcessed = totalBinariesProcessed;
            this.totalBinariesCleaned = totalBinariesCleaned;
            this.totalBytesCleaned = totalBytesCleaned;
        }

        @Override
        public String toString() {
            return String.format("%d processed, %d cleaned, %d bytes cleaned", totalBinariesProcessed, totalBinariesCleaned, totalBytesCleaned);
        }
    }

    /**
     * Encapsulates data about the last handled directory. See {@link org.jalrenor.storage.common.prune.PruneStatusReport} javadocs.
     */
    @Data
    public static class LastHandledDirectory {
        /**
         * Per-directory state; the counts are ints while the run totals are longs.
         */
        private Status status;
        private final String name;
        private int binariesProcessed;
        private int binariesCleaned;
        private long bytesCleaned;
        /**
         * Starts timing when the object is built, which is at startDirectory.
         */
        private Timing timing = new Timing();
        private String error;

        /**
         * The annotated parameter lets Jackson fill the final name through this constructor.
         */
        public LastHandledDirectory(@JsonProperty("name") String name) {
            this.name = name;
            this.status = Status.RUNNING;
        }

        void markMileStone(int binariesProcessed, int binariesCleaned, long bytesCleaned, String error, boolean seal) {
            this.binariesProcessed = binariesProcessed;
            this.binariesCleaned = binariesCleaned;
            this.bytesCleaned = bytesCleaned;

            // finish and markMileStone set the same timestamps, so sealing differs only in setting
            // status and error; an unsealed checkpoint leaves any earlier error untouched.
            if (seal) {
                status = error == null ? Status.FINISHED : Status.ERROR;
                this.error = error;
                timing.finish();
            } else {
                timing.markMileStone();
            }
        }
    }
}
