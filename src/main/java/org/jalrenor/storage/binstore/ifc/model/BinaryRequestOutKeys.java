/*
 * Enum giving each outgoing-request attribute a dotted string key under the out.req prefix.
 */
package org.jalrenor.storage.binstore.ifc.model;

import lombok.Getter;

public enum BinaryRequestOutKeys {

    KEY_METHOD("out.req.method"),
    KEY_URL("out.req.url"),
    KEY_STATUS("out.req.status"),
    KEY_MESSAGE("out.req.message"),
    KEY_DURATION("out.req.duration"),
    KEY_SHA1("out.req.sha1"),
    KEY_LENGTH("out.req.length"),
    KEY_REPO("out.req.repo.key"),
    /**
     * KEY_REPO is the only key with an extra segment, so its string is out.req.repo.key rather
     * than out.req.repo.
     */
    KEY_DATE_TIME("out.req.date.time");


    /**
     * Lombok generates getKeyName() to return this dotted string.
     */
    @Getter
    private final String keyName;

    BinaryRequestOutKeys(String s) {
        this.keyName = s;
    }
}
