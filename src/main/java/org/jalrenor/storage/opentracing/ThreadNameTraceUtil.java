package org.jalrenor.storage.opentracing;

import javax.annotation.Nullable;

import lombok.experimental.UtilityClass;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.MDC;

/**
 * Binary Store Helper methods for thread's name building.
 *
 */
@UtilityClass
public final class ThreadNameTraceUtil {

    public static void enhanceThreadName() {
        enhanceThreadName(null);
    }

    /**
     * Extracts the trace Id from MDC
     * and allows to add extra trace information
     * in order to help identify the source of a span bound to the current thread
     */
    public static void enhanceThreadName(@Nullable String extraInformation) {

        String traceId = MDC.get(BinaryStoreTracer.UBER_TRACE_ID);
        DateTime now = DateTime.now();
        String originalName = Thread.currentThread().getName();

        // The extra information gets its own '|' separator only when it is non-empty.
        String extended = StringUtils.isNotEmpty(extraInformation) ? String.format("|%s", extraInformation) : "";

        // Gives time|traceId|extra|originalName. The trace id prints as "null" when MDC holds
        // none. Repeated calls keep prefixing the name.
        String newThreadName = String.format("%s|%s%s|%s", now, traceId, extended, originalName);
        Thread.currentThread().setName(newThreadName);

    }


}
