/*
 * Checks that OpenInputStreamDetector wraps streams in CloseMonitoredInputStream when trace
 * logging is on and that its periodic report lists the streams not yet closed. A logback
 * ListAppender on the detector's logger captures that report, which the test triggers by running
 * the detector's private monitor runnable through reflection. Closing a wrapped stream drops its
 * underlying stream from the next report.
 */
package org.jalrenor.storage.detector.openinputstream;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class OpenInputStreamDetectorTest {
    private final Logger logger = (Logger) LoggerFactory.getLogger(OpenInputStreamDetector.class);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    // The report the detector schedules every minute, run here at once.
    private String report(OpenInputStreamDetector detector) throws Exception {
        // The monitor runnable is a nested class whose constructor takes the detector, so it is
        // looked up by name and made accessible.
        Class<?> type = Class.forName(OpenInputStreamDetector.class.getName() + "$OpenStreamMonitorRunnable");
        Constructor<?> constructor = type.getDeclaredConstructor(OpenInputStreamDetector.class);
        constructor.setAccessible(true);
        // Events are cleared first so that the last one logged is this run's report.
        appender.list.clear();
        ((Runnable) constructor.newInstance(detector)).run();
        return appender.list.get(appender.list.size() - 1).getFormattedMessage();
    }

    @Test
    void reportListsTheStreamsStillOpen() throws Exception {
        // A ListAppender records events only once it has been started.
        appender.start();
        logger.addAppender(appender);
        OpenInputStreamDetector detector = new OpenInputStreamDetector();
        InputStream first = new ByteArrayInputStream(new byte[3]);
        InputStream second = new ByteArrayInputStream(new byte[1]);
        InputStream wrappedFirst = detector.wrap(first);
        InputStream wrappedSecond = detector.wrap(second);
        assertInstanceOf(CloseMonitoredInputStream.class, wrappedFirst);

        String report = report(detector);
        assertTrue(report.startsWith("Open InputStreams: 2"), report);
        // The report names the underlying streams, not the wrappers that detector.wrap returned.
        assertTrue(report.contains(first.toString()) && report.contains(second.toString()), report);

        wrappedFirst.close();
        report = report(detector);
        assertTrue(report.startsWith("Open InputStreams: 1") && !report.contains(first.toString()), report);

        wrappedSecond.close();
        assertTrue(report(detector).startsWith("Open InputStreams: 0"));
        logger.detachAppender(appender);
    }

    @Test
    void withoutTraceLoggingStreamsAreNotWrapped() {
        logger.setLevel(Level.DEBUG);
        try {
            InputStream stream = new ByteArrayInputStream(new byte[1]);
            assertSame(stream, new OpenInputStreamDetector().wrap(stream));
        } finally {
            // Clearing the level lets the logger inherit it again, so later tests see the usual
            // setting.
            logger.setLevel(null);
        }
    }
}
