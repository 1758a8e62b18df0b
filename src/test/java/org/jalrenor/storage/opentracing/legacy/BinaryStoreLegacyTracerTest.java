/*
 * Runs the shared tracer tests against BinaryStoreLegacyTracer backed by an OpenTracing MockTracer
 * and checks that it refuses to inherit an OpenTelemetry span.
 */
package org.jalrenor.storage.opentracing.legacy;

import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.api.trace.Span;
import io.opentracing.mock.MockTracer;

import org.jalrenor.storage.opentracing.BinaryStoreTracer;
import org.jalrenor.storage.opentracing.BinaryStoreTracerTestBase;
import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;
import org.jalrenor.storage.opentracing.otel.OpenTelemetrySpan;
import org.junit.jupiter.api.Test;

class BinaryStoreLegacyTracerTest extends BinaryStoreTracerTestBase {
    /**
     * This is static so it already exists when the base class calls createTracer during
     * construction.
     */
    private static final MockTracer MOCK_TRACER = new MockTracer();

    @Override
    protected BinaryStoreTracer createTracer() {
        return new BinaryStoreLegacyTracer(MOCK_TRACER);
    }

    @Override
    protected boolean isFinished(BinaryStoreTracingSpan span) {
        // A span has ended once MockTracer lists its underlying span among the finished ones.
        return MOCK_TRACER.finishedSpans().contains(((OpenTracingSpan) span).span());
    }

    @Test
    void refusesAnOpenTelemetrySpan() {
        assertThrows(IllegalArgumentException.class,
                () -> tracer.inheritTracingFromExistingSpan(new OpenTelemetrySpan(Span.getInvalid())));
    }
}
