/*
 * Wraps a Callable so it runs inside a tracing scope on whichever thread executes it. A span
 * captured when the wrapper is built is reopened in call(); if none was captured, a new span is
 * started instead. While the task runs, the thread name is prefixed with the time and trace id,
 * and the original name is restored afterwards.
 */
package org.jalrenor.storage.opentracing;

import java.util.concurrent.Callable;

public class TraceableCallableDecorator<V> implements Callable<V> {

    private final BinaryStoreTracer binaryStoreTracer;
    private final Callable<V> callable;
    private final BinaryStoreTracingSpan currentSpan;

    public TraceableCallableDecorator(Callable<V> callable, BinaryStoreTracer binaryStoreTracer, boolean inheritSpan) {
        this.callable = callable;
        this.binaryStoreTracer = binaryStoreTracer;
        // Captured at construction, so the span carried over is the one active on the thread that
        // builds the wrapper. When inheritSpan is false, or this is null, call() starts a new
        // span.
        this.currentSpan = inheritSpan ? this.binaryStoreTracer.getCurrentThreadActiveSpan() : null;
    }

    @Override
    public V call() throws Exception {
        // Saved before any renaming so the finally block can put it back. This keeps a thread that
        // later runs other work from carrying a stale trace prefix.
        String original = Thread.currentThread().getName();
        try {
            if (currentSpan != null) {
                try (BinaryStoreTracingScope binaryStoreTracingScope =
                             binaryStoreTracer.inheritTracingFromExistingSpan(currentSpan)) {
                    // Renamed only after the scope opens, because the name reads the trace id from
                    // the MDC entry that the scope has just set.
                    ThreadNameTraceUtil.enhanceThreadName();
                    return callable.call();
                }
            } else {
                try (BinaryStoreTracingScope binaryStoreTracingScope =
                             binaryStoreTracer.startNewSpanOnCurrentThread("Binary Store Async Invocation")) {
                    ThreadNameTraceUtil.enhanceThreadName();
                    return callable.call();
                }
            }
        } finally {
            Thread.currentThread().setName(original);
        }
    }
}
