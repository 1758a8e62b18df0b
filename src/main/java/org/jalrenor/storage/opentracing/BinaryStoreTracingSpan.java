package org.jalrenor.storage.opentracing;

/**
 * Binary-store internal representation of a tracing span. It may contain different tracing options inside (like legacy
 * OpenTracing or modern OpenTelemetry).
 */
public interface BinaryStoreTracingSpan {

    /**
     * @return True if the actual span object contains a span of the OpenTelemetry project
     */
    boolean isOpenTelemetrySpan();

    /**
     * @return The trace ID of the span. Or null if invalid.
     */
    String getTraceId();

    /**
     * @return The span ID of the span. Or null if invalid.
     */
    String getSpanId();

}
