package org.jalrenor.storage.binstore.ifc.model;

import java.util.Map;

/**
 * The responses of the providers, keyed by provider id.
 */
public interface BinaryProvidersResponseMap {
    boolean exists();

    BinaryProviderResponse fromProvider(String providerId);

    Map<String, BinaryProviderResponse> providersResponse();

    BinaryProvidersResponseMap addResponse(String providerId, BinaryElementState state, BinaryElement binaryElement);
}
