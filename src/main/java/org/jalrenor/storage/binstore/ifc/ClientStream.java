/*
 * Wraps another input stream and forwards each read, skip, available, close and reset call to it.
 * Any exception those calls raise, including unchecked ones, is rethrown as a
 * ClientInputStreamException that keeps the original message and cause. Mark and markSupported are
 * forwarded without wrapping.
 */
package org.jalrenor.storage.binstore.ifc;

import java.io.IOException;
import java.io.InputStream;

public class ClientStream extends InputStream {

    /**
     * The delegate is set once by the constructor and is not null-checked; with null, the wrapped
     * methods rethrow the NullPointerException, while mark and markSupported let it propagate.
     */
    private InputStream inputStream;

    public ClientStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public int read() throws IOException {
        try {
            // The delegate's result, including -1 at end of stream, is returned unchanged.
            return inputStream.read();
        } catch (Exception e) {
            // Catching Exception rather than IOException also wraps runtime errors, such as an
            // IndexOutOfBoundsException from bad arguments, so callers see one exception type.
            throw new ClientInputStreamException("Failed to read stream: " + e.getMessage(), e);
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            return inputStream.read(b);
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to read stream: " + e.getMessage(), e);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return inputStream.read(b, off, len);
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to read stream: " + e.getMessage(), e);
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return inputStream.skip(n);
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to skip stream: " + e.getMessage(), e);
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return inputStream.available();
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to call available stream: " + e.getMessage(), e);
        }
    }

    @Override
    public void close() throws IOException {
        try {
            inputStream.close();
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to close stream: " + e.getMessage(), e);
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        // Mark declares no checked exception and is not wrapped, so any runtime error from the
        // delegate propagates as is.
        inputStream.mark(readlimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            // The base InputStream.reset throws IOException when marks are unsupported, and that
            // exception arrives wrapped as well.
            inputStream.reset();
        } catch (Exception e) {
            throw new ClientInputStreamException("Failed to reset stream: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }
}
