/*
 * Adapts an OpenTelemetry Span to the store's tracing span interface, answering trace and span ids
 * from the span's context. Both getters return null when the span is null or its context is not
 * valid, so callers see null instead of an invalid id.
 */
package org.jalrenor.storage.opentracing.otel;

import io.opentelemetry.api.trace.Span;

import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;

/**
 * OpenTelemetry implementation of the {@link BinaryStoreTracingSpan}
 */
public record OpenTelemetrySpan(Span span) implements BinaryStoreTracingSpan {
    @Override
    public boolean isOpenTelemetrySpan() {
        return true;
    }

    @Override
    public String getTraceId() {
        if (span != null && span.getSpanContext().isValid()) {
            return span.getSpanContext().getTraceId();
        }
        return null;
    }

    @Override
    public String getSpanId() {
        if (span != null && span.getSpanContext().isValid()) {
            return span.getSpanContext().getSpanId();
        }
        return null;
    }
}
