/*
 * Ties an OpenTracing scope to the SLF4J MDC, so the trace id stays under the uber-trace-id key
 * for logging on the current thread while the scope is open.
 */
package org.jalrenor.storage.opentracing;

import io.opentracing.Scope;

import java.io.Closeable;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.MDC;

@Slf4j
public class BinaryStoreTracingScope implements Closeable {

    private final Scope tracingScope;

    public BinaryStoreTracingScope(Scope tracingScope, String traceId) {
        this.tracingScope = tracingScope;
        MDC.put(BinaryStoreTracer.UBER_TRACE_ID, traceId);

    }

    /**
     * The same for an OpenTelemetry scope, which close() closes.
     */
    public BinaryStoreTracingScope(io.opentelemetry.context.Scope telemetryScope, String traceId) {
        // Adapts the OpenTelemetry scope into an OpenTracing Scope through a method reference to
        // its close.
        this((Scope) telemetryScope::close, traceId);
    }

    @Override
    public void close() {
        tracingScope.close();
        // MDC entries are per thread, so closing must happen on the thread that opened the scope.
        MDC.remove(BinaryStoreTracer.UBER_TRACE_ID);
    }

}
