/*
 * Checks that the stream reports progress as a percentage of the expected total after each write.
 * With 200 expected, 50 bytes give 25.0, 50 more give 50.0 and one more byte gives 50.5.
 */
package org.jalrenor.storage.binstore.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NullListenerOutputStreamTest {

    @Test
    void eachWriteReportsThePercentageWritten() {
        List<Double> reported = new ArrayList<>();
        NullListenerOutputStream out = new NullListenerOutputStream(reported::add, 200);
        out.write(new byte[50]);
        out.write(new byte[100], 10, 50);
        out.write(7);
        // A negative length produces no report.
        out.write(new byte[10], 0, -1);
        assertEquals(List.of(25.0, 50.0, 50.5), reported);
    }
}
