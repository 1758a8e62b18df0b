/*
 * Adapts an OpenTracing Tracer to the binary store's tracer interface by wrapping native spans in
 * OpenTracingSpan and native scopes in BinaryStoreTracingScope together with a trace id. Every
 * query reads the tracer's active span, so each result depends on which span the calling thread
 * has activated.
 */
package org.jalrenor.storage.opentracing.legacy;

import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.jalrenor.storage.opentracing.BinaryStoreTracer;
import org.jalrenor.storage.opentracing.BinaryStoreTracingScope;
import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;

/**
 * OpenTracing implementation of the binary store tracer
 */
@Slf4j
@RequiredArgsConstructor
public class BinaryStoreLegacyTracer implements BinaryStoreTracer {

    private final Tracer tracer;

    @Override
    public BinaryStoreTracingSpan getCurrentThreadActiveSpan() {
        // With no active span this returns null rather than a wrapper around null.
        if (tracer.activeSpan() == null) {
            return null;
        }
        return new OpenTracingSpan(tracer.activeSpan());
    }

    @Override
    public BinaryStoreTracingScope inheritTracingFromExistingSpan(BinaryStoreTracingSpan span) {
        String traceId = span.getTraceId();
        // Only an OpenTracingSpan that does not report OpenTelemetry can be reactivated; any other
        // span reaches the throw. The trace id is read from the given span before its native span
        // is activated on this thread through the scope manager.
        if (!span.isOpenTelemetrySpan() && span instanceof OpenTracingSpan openTracingSpan) {
            Span nativeSpan = openTracingSpan.span();
            return new BinaryStoreTracingScope(tracer.scopeManager().activate(nativeSpan), traceId);
        }
        throw new IllegalArgumentException("OpenTelemetry span is not supported yet.");
    }

    @Override
    public BinaryStoreTracingScope startNewSpanOnCurrentThread(String operation) {
        Span span = tracer.buildSpan(operation).start();
        Scope tracingScope = tracer.activateSpan(span);
        // The trace id is read after activation, so it belongs to the span just started. Closing
        // the scope also finishes the span, so that it is reported.
        return new BinaryStoreTracingScope((Scope) () -> {
            tracingScope.close();
            span.finish();
        }, getCurrentSpanTraceId());
    }

    @Override
    public String getFullContextTracingId() {
        if (tracer.activeSpan() != null) {
            SpanContext context = tracer.activeSpan().context();
            String spanId = context.toSpanId();
            String traceId = context.toTraceId();
            // The id is the trace id, then the span id twice, then "0", joined by COLON. It is
            // null when no span is active.
            return traceId + COLON + spanId + COLON + spanId + COLON + "0";
        }
        return null;
    }

    @Override
    public String getCurrentSpanTraceId() {
        if (tracer.activeSpan() != null) {
            return tracer.activeSpan().context().toTraceId();
        }
        return null;
    }
}
