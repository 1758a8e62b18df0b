/*
 * Tracks input streams opened while trace logging is on, so that streams never closed can be
 * found. wrap records the current thread name and a filtered stack under the stream's toString()
 * and returns a CloseMonitoredInputStream, whose close calls back into close(in) to drop that
 * entry. A single background thread logs every 60 seconds whatever entries remain, with their
 * stacks. Streams whose toString() values match share one entry, and entries also leave the cache
 * by size eviction or expiry, so the report shows at most 1,000 streams.
 */
package org.jalrenor.storage.detector.openinputstream;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class OpenInputStreamDetector {

    /**
     * Once 1,000 streams are tracked, further puts evict older entries, and an entry not closed
     * within 7 days of being written expires, so neither shows in the report.
     */
    private static final int CACHE_MAXIMUM_SIZE = 1_000;
    private static final int CACHE_EXPIRE_AFTER_WRITE_DAYS = 7;

    private static final int REPORT_INITIAL_DELAY = 0;
    private static final int REPORT_PERIOD_SECONDS = 60;

    /**
     * Class references are retained because the frame filter in wrap calls getDeclaringClass,
     * which StackWalker refuses without this option.
     */
    private final StackWalker walker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private final Cache<String, OpenStreamData> openStreams = CacheBuilder.newBuilder()
            .maximumSize(CACHE_MAXIMUM_SIZE)
            .expireAfterWrite(CACHE_EXPIRE_AFTER_WRITE_DAYS, TimeUnit.DAYS)
            .build();
    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();

    public OpenInputStreamDetector() {
        // Reporting starts at construction with no initial delay, and each detector instance runs
        // its own scheduler thread.
        this.executor.scheduleAtFixedRate(new OpenStreamMonitorRunnable(), REPORT_INITIAL_DELAY, REPORT_PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    void close(@NonNull InputStream in) {
        if (this.isEnabled()) {
            // The key must equal the one used in wrap; CloseMonitoredInputStream passes its inner
            // stream, the same object that was registered, not itself.
            this.openStreams.invalidate(in.toString());
        }
    }

    public InputStream wrap(@NonNull InputStream inputStream) {
        try {
            if (!this.isEnabled()) {
                return inputStream;
            }

            // limit runs before filter, so only the 100 innermost frames are examined; on a
            // 150-frame stack the outer 50 are never kept, even if they match.
            List<StackWalker.StackFrame> stack =
                    this.walker.walk(s -> s.limit(100)
                            .filter(frame -> (frame.getClassName().contains("jfrog") ||
                                    frame.getClassName().contains("artifactory")) &&
                                    !frame.getDeclaringClass().equals(OpenInputStreamDetector.class))
                            .toList());
            this.openStreams.put(inputStream.toString(), new OpenStreamData(Thread.currentThread().getName(), stack));

            return new CloseMonitoredInputStream(inputStream, this);
        } catch (Exception e) {
            // Any failure while capturing the stack or storing it falls back to returning the
            // stream unwrapped, so callers are never blocked.
            log.debug("Exception while wrapping InputStream with CloseMonitoredInputStream. " +
                    "Returning original InputStream", e);
        }

        return inputStream;
    }

    // Tracking is active only while trace logging is enabled
    private boolean isEnabled() {
        return log.isTraceEnabled();
    }

    private class OpenStreamMonitorRunnable implements Runnable {
        @Override
        public void run() {
            if (OpenInputStreamDetector.this.isEnabled()) {
                // With nothing tracked, a zero count is logged and the per-entry formatting is
                // skipped.
                if (OpenInputStreamDetector.this.openStreams.size() == 0) {
                    log.trace("Open InputStreams: 0");
                    return;
                }

                List<String> streamsStackTrace = new ArrayList<>();
                for (Map.Entry<String, OpenStreamData> entry : OpenInputStreamDetector.this.openStreams.asMap().entrySet()) {
                    String stackTrace = String.join(
                            " ",
                            entry.getValue()
                                    .stackFrames()
                                    .stream()
                                    .map(sf -> "at " + sf.toString())
                                    .toList());

                    streamsStackTrace.add(String.format("%s - %s: %s ",
                            entry.getKey(),
                            entry.getValue().threadName(),
                            stackTrace));
                }
                // The count is read again after iterating, so it may differ from the listed
                // entries if streams close meanwhile.
                log.trace(String.format("Open InputStreams: %d%n%s",
                        OpenInputStreamDetector.this.openStreams.size(),
                        String.join("\n", streamsStackTrace)));
            }
        }
    }

    private record OpenStreamData(String threadName, List<StackWalker.StackFrame> stackFrames) {
    }

}
