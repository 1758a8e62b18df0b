/*
 * Shared tests for the two BinaryStoreTracer implementations. A span started on one thread is
 * visible through the tracer and the logging MDC, can be inherited on another thread, and is
 * finished and cleared when its scope closes. Subclasses supply the tracer and a way to ask their
 * own span type whether it has ended.
 */
package org.jalrenor.storage.opentracing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

/**
 * What both tracers do alike; each subclass hands in its tracer.
 */
public abstract class BinaryStoreTracerTestBase {
    /**
     * This is set while the base class is constructed, before subclass instance fields exist, so
     * createTracer may use only static state.
     */
    protected final BinaryStoreTracer tracer = createTracer();

    protected abstract BinaryStoreTracer createTracer();

    protected abstract boolean isFinished(BinaryStoreTracingSpan span);

    @Test
    void spanOnThisThreadIsInheritedOnAnother() throws Exception {
        assertNull(tracer.getCurrentThreadActiveSpan());
        assertNull(tracer.getCurrentSpanTraceId());
        assertNull(tracer.getFullContextTracingId());
        BinaryStoreTracingSpan span;
        try (BinaryStoreTracingScope scope = tracer.startNewSpanOnCurrentThread("upload")) {
            span = tracer.getCurrentThreadActiveSpan();
            String traceId = tracer.getCurrentSpanTraceId();
            assertEquals(span.getTraceId(), traceId);
            assertEquals(traceId, MDC.get(BinaryStoreTracer.UBER_TRACE_ID));
            // The full context ID joins the trace ID, the span ID twice and 0 with colons.
            assertEquals(traceId + ":" + span.getSpanId() + ":" + span.getSpanId() + ":0",
                    tracer.getFullContextTracingId());

            // supplyAsync runs on a pool thread, where inheriting the span sets the same trace ID
            // in the tracer and in the MDC.
            String inherited = CompletableFuture.supplyAsync(() -> {
                try (BinaryStoreTracingScope other = tracer.inheritTracingFromExistingSpan(span)) {
                    return tracer.getCurrentSpanTraceId() + "/" + MDC.get(BinaryStoreTracer.UBER_TRACE_ID);
                }
            }).get();
            assertEquals(traceId + "/" + traceId, inherited);
            assertFalse(isFinished(span));
        }
        // Closing the scope finishes the span and clears both the MDC entry and the thread's
        // active span.
        assertTrue(isFinished(span));
        assertNull(MDC.get(BinaryStoreTracer.UBER_TRACE_ID));
        assertNull(tracer.getCurrentThreadActiveSpan());
    }
}
