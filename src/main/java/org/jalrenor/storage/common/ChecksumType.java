package org.jalrenor.storage.common;

/**
 * Checksum types a binary can be looked up by.
 */
public enum ChecksumType {
}
