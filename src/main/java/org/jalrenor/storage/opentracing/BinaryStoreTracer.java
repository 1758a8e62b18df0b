package org.jalrenor.storage.opentracing;

import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;

import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import static lombok.AccessLevel.PRIVATE;

/**
 * Understands binary store spans concepts and their threading model and exposes convenient methods
 *
 */
@Slf4j
@FieldDefaults(level = PRIVATE, makeFinal = true)
@RequiredArgsConstructor
public class BinaryStoreTracer {


    /**
     * The MDC key that holds the current trace id; ThreadNameTraceUtil reads it back to build
     * thread names.
     */
    public static final String UBER_TRACE_ID = "uber-trace-id";

    public static final String COLON = ":";

    Tracer tracer;

    /**
     * Returns a reference to the current thread active
     *
     * @return The relevant managed binary store span
     */
    public Span getCurrentThreadActiveSpan() {
        return tracer.activeSpan();
    }

    /**
     * Create a new tracing scope from existing span
     * This method activate a new scope on current thread based on the transferred span.
     * Remember to close this scope in the end of this thread activity.
     *
     * @param traceSpan The span transferred from another thread
     * @return The new scope of current thread wrapping the transferred span
     */
    public BinaryStoreTracingScope inheritTracingFromExistingSpan(Span traceSpan) {
        // The trace id comes from the transferred span itself, because that span is not yet active
        // on this thread.
        String traceId = traceSpan.context().toTraceId();
        return new BinaryStoreTracingScope(tracer.scopeManager().activate(traceSpan), traceId);
    }

    /**
     * Starts a new span to be managed on the current thread
     * Note calling this Method assumes there is no existing active span managed the current thread.
     */
    public BinaryStoreTracingScope startNewSpanOnCurrentThread(String operationName) {
        Span span = tracer.buildSpan(operationName).start();
        Scope tracingScope = tracer.activateSpan(span);
        // The trace id is read only after activation, so it belongs to the span just started.
        return new BinaryStoreTracingScope(tracingScope, getCurrentSpanTraceId());
    }

    /**
     * Extract Tracing Id from current span context in Uber Jaeger format
     *
     * @return The unique tracing Id
     */
    public String getFullContextTracingId() {
        if (tracer.activeSpan() != null) {

            String spanId = tracer.activeSpan().context().toSpanId();
            String traceId = tracer.activeSpan().context().toTraceId();

            // Jaeger header form trace:span:parent:flags; the span id also fills the parent slot
            // and the flags are 0, e.g. "abc:12:12:0".
            return traceId + COLON + spanId + COLON +
                    spanId + //same id for parent
                    COLON + "0"; // flags byte
        } else {
            return null;
        }
    }

    /**
     * Extract Tracing Id from current span
     *
     * @return The unique tracing Id
     */
    public String getCurrentSpanTraceId() {
        if (tracer.activeSpan() != null) {
            return tracer.activeSpan().context().toTraceId();
        } else {
            return null;
        }
    }

}
