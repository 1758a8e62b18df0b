/*
 * Runs a Runnable inside a tracing scope, either reusing the span captured at construction or
 * starting a new one, and tags the thread name with the trace id for the duration of the task.
 */
package org.jalrenor.storage.opentracing;

public class TraceableRunnableDecorator implements Runnable {

    private final BinaryStoreTracer binaryStoreTracer;
    private final Runnable runnable;
    private final BinaryStoreTracingSpan currentSpan;

    public TraceableRunnableDecorator(Runnable runnable, BinaryStoreTracer binaryStoreTracer, boolean inheritSpan) {
        this.runnable = runnable;
        this.binaryStoreTracer = binaryStoreTracer;
        // Read on the thread that builds the wrapper; null makes run() start its own span named
        // for an async invocation.
        this.currentSpan = inheritSpan ? this.binaryStoreTracer.getCurrentThreadActiveSpan() : null;
    }

    @Override
    public void run() {

        String originalName = Thread.currentThread().getName();
        try {
            if (currentSpan != null) {
                try (BinaryStoreTracingScope binaryStoreTracingScope =
                             binaryStoreTracer.inheritTracingFromExistingSpan(currentSpan)) {
                    // Must follow opening the scope, because the new name takes the trace id from
                    // the MDC entry the scope sets.
                    ThreadNameTraceUtil.enhanceThreadName();
                    runnable.run();
                }
            } else {
                try (BinaryStoreTracingScope binaryStoreTracingScope =
                             binaryStoreTracer.startNewSpanOnCurrentThread("Binary Store Async Invocation")) {
                    ThreadNameTraceUtil.enhanceThreadName();
                    runnable.run();
                }
            }
        } finally {
            // Runs even if the task throws, and only after the scope has closed and cleared the
            // MDC entry.
            Thread.currentThread().setName(originalName);
        }
    }
}
