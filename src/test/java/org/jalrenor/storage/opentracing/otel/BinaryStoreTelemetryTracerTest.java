/*
 * Runs the shared tracer tests against BinaryStoreTelemetryTracer on an OpenTelemetry SDK tracer
 * and checks that it refuses to inherit an OpenTracing span.
 */
package org.jalrenor.storage.opentracing.otel;

import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentracing.mock.MockTracer;

import org.jalrenor.storage.opentracing.BinaryStoreTracer;
import org.jalrenor.storage.opentracing.BinaryStoreTracerTestBase;
import org.jalrenor.storage.opentracing.BinaryStoreTracingSpan;
import org.jalrenor.storage.opentracing.legacy.OpenTracingSpan;
import org.junit.jupiter.api.Test;

class BinaryStoreTelemetryTracerTest extends BinaryStoreTracerTestBase {

    @Override
    protected BinaryStoreTracer createTracer() {
        // A provider built with defaults is enough, since the tests only read span state.
        return new BinaryStoreTelemetryTracer(SdkTracerProvider.builder().build().get("test"));
    }

    @Override
    protected boolean isFinished(BinaryStoreTracingSpan span) {
        // SDK spans implement ReadableSpan, which tells whether the span has ended.
        return ((ReadableSpan) ((OpenTelemetrySpan) span).span()).hasEnded();
    }

    @Test
    void refusesAnOpenTracingSpan() {
        // A started MockTracer span wrapped as OpenTracingSpan is the wrong kind of span for this
        // tracer.
        OpenTracingSpan span = new OpenTracingSpan(new MockTracer().buildSpan("legacy").start());
        assertThrows(IllegalArgumentException.class, () -> tracer.inheritTracingFromExistingSpan(span));
    }
}
