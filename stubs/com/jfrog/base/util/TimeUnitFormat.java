// Stand-in for outside code that can't be had here: the base library's duration formatter, with the
// one member MultipartUploadCleanupInfo calls.
package com.jfrog.base.util;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DurationFormatUtils;

public final class TimeUnitFormat {

    private TimeUnitFormat() {
    }

    /**
     * A readable duration, e.g. "1 minute 5 seconds"; zero leading units are left out.
     */
    public static String getTimeString(long time, TimeUnit unit) {
        return DurationFormatUtils.formatDurationWords(unit.toMillis(time), true, true);
    }
}
