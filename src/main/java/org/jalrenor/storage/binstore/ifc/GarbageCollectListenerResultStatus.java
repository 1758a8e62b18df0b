/*
 * Two-state outcome for a garbage-collection listener: unfinished or finished.
 */
package org.jalrenor.storage.binstore.ifc;

public enum GarbageCollectListenerResultStatus {
    UNCOMPLETED,
    COMPLETED,
}
