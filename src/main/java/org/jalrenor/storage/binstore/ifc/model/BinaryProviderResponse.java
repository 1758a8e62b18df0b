package org.jalrenor.storage.binstore.ifc.model;

/**
 * One provider's answer about a binary element.
 */
public interface BinaryProviderResponse extends BinaryElement {
    String providerId();

    BinaryElementState state();

    boolean exists();
}
