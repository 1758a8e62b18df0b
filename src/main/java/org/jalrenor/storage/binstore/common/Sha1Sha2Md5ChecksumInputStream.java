/*
 * Wraps a stream so that each byte passing through either read method feeds three digests and a
 * running byte count. The hex getters can be called at any point and reflect only the bytes read
 * so far, since each works on a clone of its digest.
 */
package org.jalrenor.storage.binstore.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Computes SHA-1, SHA-256 and MD5 of every byte read through it, and counts them.
 */
public class Sha1Sha2Md5ChecksumInputStream extends FilterInputStream {
    private final MessageDigest sha1 = digest("SHA-1");
    private final MessageDigest sha2 = digest("SHA-256");
    private final MessageDigest md5 = digest("MD5");
    /**
     * Counts only bytes actually returned; end of stream and zero-length reads add nothing.
     */
    private long totalBytesRead;

    public Sha1Sha2Md5ChecksumInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            // A one-byte array lets the single-byte path share update with the bulk path.
            update(new byte[]{(byte) b}, 0, 1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = in.read(b, off, len);
        // The -1 returned at end of stream must not reach update, where it would be passed on as a
        // length.
        if (read > 0) {
            update(b, off, read);
        }
        return read;
    }

    public String getSha1() {
        return hex(sha1);
    }

    public String getSha2() {
        return hex(sha2);
    }

    public String getMd5() {
        return hex(md5);
    }

    public long getTotalBytesRead() {
        return totalBytesRead;
    }

    private void update(byte[] b, int off, int len) {
        sha1.update(b, off, len);
        sha2.update(b, off, len);
        md5.update(b, off, len);
        totalBytesRead += len;
    }

    // Digests a copy, so reading can go on after a checksum was asked for.
    private static String hex(MessageDigest digest) {
        try {
            return HexFormat.of().formatHex(((MessageDigest) digest.clone()).digest());
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Called from every field initializer, so a missing algorithm fails at construction as an
     * unchecked error.
     */
    private static MessageDigest digest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
