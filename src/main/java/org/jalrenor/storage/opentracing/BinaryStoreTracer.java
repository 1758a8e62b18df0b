package org.jalrenor.storage.opentracing;

/**
 * Understands binary store spans concepts and their threading model and exposes convenient methods
 *
 */
public interface BinaryStoreTracer {


    /**
     * The MDC key that holds the current trace id; ThreadNameTraceUtil reads it back to build
     * thread names.
     */
    String UBER_TRACE_ID = "uber-trace-id";

    String COLON = ":";

    /**
     * Returns a reference to the current thread active
     *
     * @return The relevant managed binary store span
     */
    BinaryStoreTracingSpan getCurrentThreadActiveSpan();

    /**
     * Create a new tracing scope from existing span
     * This method activate a new scope on current thread based on the transferred span.
     * Remember to close this scope in the end of this thread activity.
     *
     * @param traceSpan The span transferred from another thread
     * @return The new scope of current thread wrapping the transferred span
     */
    BinaryStoreTracingScope inheritTracingFromExistingSpan(BinaryStoreTracingSpan traceSpan);

    /**
     * Starts a new span to be managed on the current thread
     * Note calling this Method assumes there is no existing active span managed the current thread.
     */
    BinaryStoreTracingScope startNewSpanOnCurrentThread(String operationName);

    /**
     * Extract Tracing Id from current span context in Uber Jaeger format
     *
     * @return The unique tracing Id
     */
    String getFullContextTracingId();

    /**
     * Extract Tracing Id from current span
     *
     * @return The unique tracing Id
     */
    String getCurrentSpanTraceId();

}
