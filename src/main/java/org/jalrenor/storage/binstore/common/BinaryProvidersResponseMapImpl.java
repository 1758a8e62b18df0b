/*
 * Collects one response per provider id and answers whether any of them reports the binary as
 * present. addResponse wraps the state and element in a BinaryProviderResponseImpl and returns the
 * map itself so calls can be chained. A repeated id replaces the earlier entry but keeps its first
 * position.
 */
package org.jalrenor.storage.binstore.common;

import com.google.common.collect.Maps;

import java.util.Map;

import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementState;
import org.jalrenor.storage.binstore.ifc.model.BinaryProviderResponse;
import org.jalrenor.storage.binstore.ifc.model.BinaryProvidersResponseMap;

/**
 * The responses of the providers, keyed by provider id; a later response of a provider replaces
 * its earlier one.
 */
public class BinaryProvidersResponseMapImpl implements BinaryProvidersResponseMap {
    /**
     * Linked, so providersResponse iterates in first-insertion order, which BinaryElementsTest
     * asserts.
     */
    private final Map<String, BinaryProviderResponse> responses = Maps.newLinkedHashMap();

    @Override
    public boolean exists() {
        // False for an empty map.
        return responses.values().stream().anyMatch(BinaryProviderResponse::exists);
    }

    @Override
    public BinaryProviderResponse fromProvider(String providerId) {
        return responses.get(providerId);
    }

    @Override
    public Map<String, BinaryProviderResponse> providersResponse() {
        return responses;
    }

    @Override
    public BinaryProvidersResponseMap addResponse(String providerId, BinaryElementState state, BinaryElement binaryElement) {
        responses.put(providerId, new BinaryProviderResponseImpl(providerId, state, binaryElement));
        return this;
    }
}
