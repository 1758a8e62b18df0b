package org.jalrenor.storage.binstore.ifc;

/**
 * Configuration of the binary providers.
 */
public interface BinaryProviderConfig {
}
