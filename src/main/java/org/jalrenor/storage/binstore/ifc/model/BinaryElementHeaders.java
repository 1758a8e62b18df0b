package org.jalrenor.storage.binstore.ifc.model;

import lombok.Getter;

/**
 * Headers a binary element can carry; getHeaderName returns the HTTP-style name used as the map key.
 */
public enum BinaryElementHeaders {

    REPOSITORY_KEY("X-Repository-Key"),
    EVENT_SOURCE("X-Event-Source"),
    CHECKSUM_SHA1("X-Checksum-Sha1"),
    CHECKSUM_SHA256("X-Checksum-Sha256"),
    CHECKSUM_MD5("X-Checksum-Md5");

    @Getter
    private final String headerName;

    BinaryElementHeaders(String headerName) {
        this.headerName = headerName;
    }
}
