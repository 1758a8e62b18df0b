/*
 * Binary stream that carries checksums, a length and two headers but no data: read always reports
 * end of stream, and getStream and getBinaryElement return null. It fits places where only a
 * binary's metadata matters, and the setters let the checksums and length be changed after
 * construction.
 */
package org.jalrenor.storage.binstore.ifc;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementHeaders;

public class ArtificialInputStream extends InputStream implements BinaryStream {
    /**
     * Holds exactly the repository key and event source headers; getHeaders returns this same map,
     * so callers' changes land here.
     */
    private final HashMap<String, String> headers;
    private String sha2;
    private String sha1;
    private String md5;
    private long length;

    public ArtificialInputStream(String sha1, String sha2, String md5, long length, String repoKey, String originUrl) {
        this.sha1 = sha1;
        this.sha2 = sha2;
        this.md5 = md5;
        this.length = length;
        // Null repoKey or originUrl values are stored as given, since HashMap accepts null values.
        this.headers = Maps.newHashMap();
        headers.put(BinaryElementHeaders.REPOSITORY_KEY.getHeaderName(), repoKey);
        headers.put(BinaryElementHeaders.EVENT_SOURCE.getHeaderName(), originUrl);
    }

    @Override
    public int read() throws IOException {
        // Always returns end of stream, so reading yields zero bytes whatever length reports.
        return -1;
    }

    @Nonnull
    @Override
    public String getSha1() {
        return sha1;
    }

    @Nonnull
    @Override
    public String getSha2() {
        return sha2;
    }

    public void setSha2(String sha2) {
        this.sha2 = sha2;
    }

    @Nonnull
    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public BinaryElement getBinaryElement() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public InputStream getStream() {
        return null;
    }

    @Override
    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }
}
