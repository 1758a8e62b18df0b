package org.jalrenor.storage.binstore.ifc;

/**
 * Listener of the binary store's context.
 */
public interface ContextListener {
}
