/*
 * Adapts an OpenTelemetry Tracer to the binary store's tracer interface. The tracer only starts
 * new spans, and the other methods read Span.current() from the current context. Because that call
 * returns an invalid span rather than null when nothing is current, an invalid span context is
 * treated as "no span".
 */
package org.jalrenor.storage.opentracing.otel;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.jalrenor.storage.opentracing.BinaryStoreTracer;
import org.jalrenor.storage.opentracing.BinaryStoreTracingScope;
import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;

/**
 * Open Telemetry implementation of the binary store tracer
 */
@Slf4j
@RequiredArgsConstructor
public class BinaryStoreTelemetryTracer implements BinaryStoreTracer {

    private final Tracer tracer;

    @Override
    public BinaryStoreTracingSpan getCurrentThreadActiveSpan() {
        Span activeSpan = Span.current();
        // A valid context means a real span is current, so the placeholder span is never wrapped.
        if (activeSpan.getSpanContext().isValid()) {
            return new OpenTelemetrySpan(activeSpan);
        }
        return null;
    }

    @Override
    public BinaryStoreTracingScope inheritTracingFromExistingSpan(BinaryStoreTracingSpan span) {
        String traceId = span.getTraceId();
        // Both the flag and the concrete type must match; otherwise the exception names the
        // received class. The returned scope makes the span current, and closing it does not end
        // the span.
        if (span.isOpenTelemetrySpan()) {
            if (span instanceof OpenTelemetrySpan openTelemetrySpan) {
                Span nativeSpan = openTelemetrySpan.span();
                return new BinaryStoreTracingScope(nativeSpan.makeCurrent(), traceId);
            }
        }
        throw new IllegalArgumentException("OpenTelemetry span expected, received: " + span.getClass().getName());
    }

    @Override
    public BinaryStoreTracingScope startNewSpanOnCurrentThread(String operation) {
        Span span = tracer.spanBuilder(operation)
                .startSpan();
        // The trace id is read from the new span before it is made current, and it is the same
        // value the current context then holds.
        var traceId = span.getSpanContext().getTraceId();
        Scope scope = span.makeCurrent();
        // Closing the scope also ends the span, so that it is reported.
        return new BinaryStoreTracingScope((Scope) () -> {
            scope.close();
            span.end();
        }, traceId);
    }

    @Override
    public String getFullContextTracingId() {
        Span currentSpan = Span.current();
        if (currentSpan != null && currentSpan.getSpanContext().isValid()) {
            String spanId = currentSpan.getSpanContext().getSpanId();
            String traceId = currentSpan.getSpanContext().getTraceId();
            // Same layout as the legacy tracer: trace id, span id twice, and "0", joined by COLON.
            return traceId + COLON + spanId + COLON + spanId + COLON + "0";
        }
        return null;
    }

    @Override
    public String getCurrentSpanTraceId() {
        Span currentSpan = Span.current();
        if (currentSpan != null && currentSpan.getSpanContext().isValid()) {
            // Returns null when the current context holds no valid span.
            return currentSpan.getSpanContext().getTraceId();
        }
        return null;
    }

}
