/*
 * Wraps an OpenTracing span as a BinaryStoreTracingSpan that always reports itself as not
 * OpenTelemetry, which is the case the legacy tracer accepts for reactivation.
 */
package org.jalrenor.storage.opentracing.legacy;

import io.opentracing.Span;

import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;

/**
 * OpenTracing implementation of the {@link BinaryStoreTracingSpan}
 */
public record OpenTracingSpan(Span span) implements BinaryStoreTracingSpan {
    @Override
    public boolean isOpenTelemetrySpan() {
        return false;
    }

    @Override
    public String getTraceId() {
        // Returns null when either the span or its context is null.
        if (span != null && span.context() != null) {
            return span.context().toTraceId();
        }
        return null;
    }

    @Override
    public String getSpanId() {
        if (span != null && span.context() != null) {
            return span.context().toSpanId();
        }
        return null;
    }
}
