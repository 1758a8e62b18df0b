package org.jalrenor.storage.binstore.ifc;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Map;

import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

/**
 * A binary's content stream with its checksums, length and headers.
 */
public interface BinaryStream extends Closeable {
    String getSha1();

    String getSha2();

    String getMd5();

    BinaryElement getBinaryElement();

    Map<String, String> getHeaders();

    InputStream getStream();

    long getLength();
}
