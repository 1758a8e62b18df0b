package org.jalrenor.storage.binstore.ifc.model;

/**
 * A binary element asked of the providers, holding the responses they give.
 */
public interface BinaryElementRequest extends BinaryElement {
    BinaryProvidersResponseMap response();
}
