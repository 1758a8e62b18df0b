/*
 * Checks the traceable Callable and Runnable decorators on a single named worker thread. While a
 * task runs, it sees a trace ID and a thread name that carries that ID, and afterwards the
 * worker's name and MDC are back as before. The third constructor argument chooses whether the
 * task inherits the submitting thread's span or starts its own.
 */
package org.jalrenor.storage.opentracing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentracing.mock.MockTracer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.jalrenor.storage.opentracing.legacy.BinaryStoreLegacyTracer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class TraceableDecoratorsTest {
    private final BinaryStoreTracer tracer = new BinaryStoreLegacyTracer(new MockTracer());
    /**
     * The thread is named "worker" so the tests can see the decorator change the name and then put
     * it back.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> new Thread(task, "worker"));

    @AfterEach
    void stopWorker() {
        worker.shutdownNow();
    }

    private String workerState() throws Exception {
        // Runs on the worker after a task, reading its restored name and the MDC trace entry.
        return worker.submit(() -> Thread.currentThread().getName() + "/" + MDC.get(BinaryStoreTracer.UBER_TRACE_ID)).get();
    }

    @Test
    void callableRunsInTheCallersSpanUnderATracedThreadName() throws Exception {
        try (BinaryStoreTracingScope scope = tracer.startNewSpanOnCurrentThread("caller")) {
            String traceId = tracer.getCurrentSpanTraceId();
            Callable<String> seen = () -> tracer.getCurrentSpanTraceId() + " " + Thread.currentThread().getName();
            String result = worker.submit(new TraceableCallableDecorator<>(seen, tracer, true)).get();
            // During the call, the thread name is a prefix, the caller's trace ID and the old
            // name, joined by "|".
            assertTrue(result.matches(traceId + " .+\\|" + traceId + "\\|worker"), result);
        }
        assertEquals("worker/null", workerState());
    }

    @Test
    void runnableWithoutInheritanceStartsItsOwnSpanAndRestoresTheNameOnFailure() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        Runnable task = () -> seen.set(tracer.getCurrentSpanTraceId() + " " + Thread.currentThread().getName());
        worker.submit(new TraceableRunnableDecorator(task, tracer, false)).get();
        String traceId = seen.get().split(" ")[0];
        // Without inheritance there is no caller span, yet the task still sees a trace ID of its
        // own.
        assertNotEquals("null", traceId);
        assertTrue(seen.get().endsWith("|" + traceId + "|worker"), seen.get());

        Runnable failing = () -> {
            throw new IllegalStateException("boom");
        };
        assertThrows(ExecutionException.class,
                () -> worker.submit(new TraceableRunnableDecorator(failing, tracer, true)).get());
        assertEquals("worker/null", workerState());
        assertNull(tracer.getCurrentThreadActiveSpan());
    }
}
