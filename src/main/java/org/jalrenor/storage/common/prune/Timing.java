/*
 * Holds a start time in epoch millis with the last update and elapsed time, and formats each as a
 * string when its getter runs. The no-arg constructor starts now, with duration and last update at
 * -1 until the first milestone; finish marks one more milestone.
 */
package org.jalrenor.storage.common.prune;

import lombok.Data;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

@Data
public final class Timing {
    private long startedAtMillis;
    private String startedAt;
    private long durationMillis;
    private String duration;
    private long lastUpdatedMillis;
    private String lastUpdated;

    public Timing(long startedAtMillis, long durationMillis, long lastUpdatedMillis) {
        this.startedAtMillis = startedAtMillis;
        this.durationMillis = durationMillis;
        this.lastUpdatedMillis = lastUpdatedMillis;
    }

    public Timing() {
        this(System.currentTimeMillis(), -1, -1);
    }

    public void markMileStone() {
        lastUpdatedMillis = System.currentTimeMillis();
        // Started at 1000 and updated at 4500 gives 3500.
        durationMillis = lastUpdatedMillis - startedAtMillis;
    }

    public void finish() {
        markMileStone();
    }

    public String getStartedAt() {
        // The string fields are recomputed and overwritten on each getter call, in the default
        // time zone.
        startedAt = DateFormatUtils.ISO_DATETIME_FORMAT.format(startedAtMillis);
        return startedAt;
    }

    public String getDuration() {
        // formatDurationHMS renders 3500 ms as 0:00:03.500.
        duration = DurationFormatUtils.formatDurationHMS(durationMillis);
        return duration;
    }

    public String getLastUpdated() {
        lastUpdated = DateFormatUtils.ISO_DATETIME_FORMAT.format(lastUpdatedMillis);
        return lastUpdated;
    }
}
