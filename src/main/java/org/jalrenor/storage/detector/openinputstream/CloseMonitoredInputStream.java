package org.jalrenor.storage.detector.openinputstream;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.input.ProxyInputStream;
import org.jalrenor.storage.binstore.common.StorageInputStream;

public class CloseMonitoredInputStream extends ProxyInputStream implements StorageInputStream {

    private final OpenInputStreamDetector detector;

    /**
     * Monitors the close event in InputStream, in order to be able to detect
     * leaking InputStreams in the system.
     *
     * @param proxy InputStream to wrap.
     * @param detector OpenInputStreamDetector used for annotating each open stream
     */
    public CloseMonitoredInputStream(InputStream proxy, OpenInputStreamDetector detector) {
        super(proxy);
        this.detector = detector;
    }

    @Override
    public void close() throws IOException {
        // The detector is notified in finally, so the stream stops being tracked even when closing
        // the wrapped stream throws.
        try {
            super.close();
        } finally {
            // Uses the wrapped stream because its toString() was the tracking key.
            this.detector.close(this.in);
        }
    }

}
