package org.jalrenor.storage.binstore.ifc.model;

import java.util.Map;

/**
 * A binary identified by its checksums and length, with the headers that travel with it.
 */
public interface BinaryElement {
    String getSha1();

    String getSha2();

    String getMd5();

    long getLength();

    Map<String, String> getHeaders();

    void addHeader(BinaryElementHeaders header, String value);
}
