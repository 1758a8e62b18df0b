/*
 * Immutable record of a directory's usable and total space plus its absolute path.
 */
package org.jalrenor.storage.binstore.ifc.model;

public record BinariesDirInfo(long usableSpace, long totalSpace, String absolutePath) {
}
