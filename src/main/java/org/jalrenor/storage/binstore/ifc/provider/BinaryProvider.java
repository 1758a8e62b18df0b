package org.jalrenor.storage.binstore.ifc.provider;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.jalrenor.metrics.model.Metric;
import org.jalrenor.storage.binstore.exceptions.BinaryNotFoundException;
import org.jalrenor.storage.binstore.exceptions.BinaryRejectedException;
import org.jalrenor.storage.binstore.exceptions.BinaryStorageException;
import org.jalrenor.storage.binstore.ifc.BinaryStream;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.model.BinaryElementRequest;
import org.jalrenor.storage.binstore.ifc.model.BinaryProvidersResponseMap;
import org.jalrenor.storage.binstore.ifc.model.StorageInfo;

/**
 * Providers form a chain. Each one can pass a request on to the provider returned by next(), and
 * exists() gathers the responses per provider.
 */
public interface BinaryProvider {

    /**
     * Check if binary exists
     *
     * @param req the element to search for
     * @return a map of response code to a list of providers with that response
     * @throws BinaryStorageException upon error in providers
     */
    BinaryProvidersResponseMap exists(BinaryElementRequest req) throws BinaryStorageException;

    /**
     * @param req the element to get
     * @return input stream of the binary's contents
     * @throws BinaryNotFoundException When a provider didn't find the requested element
     */
    @Nonnull
    InputStream getStream(BinaryElementRequest req) throws BinaryStorageException, BinaryNotFoundException;

    /**
     * Adds a binary to the storage
     *
     * @param stream Add stream API
     * @return the binary element added to the storage
     * @throws IOException             upon read issues from stream
     * @throws BinaryStorageException  upon error in providers
     * @throws BinaryRejectedException upon invalid binary
     */
    BinaryElement addStream(BinaryStream stream) throws IOException, BinaryStorageException, BinaryRejectedException;

    /**
     * Attempts to delete a binary object from provider's storage
     *
     * @param req element to delete
     * @return true if the binary was deleted successfully
     */
    @SuppressWarnings("UnusedReturnValue")
    boolean delete(BinaryElementRequest req);

    /**
     * @return storage info of the provider
     */
    @Nonnull
    StorageInfo getStorageInfo();

    /**
     * @return the next provider in the list (Next in chain)
     */
    BinaryProvider next();

    /**
     * Checks whether the current provider is accessible for the given context
     */
    boolean isAccessible(Map<String, String> context);

    /**
     * Reports no metrics by default. It returns a new mutable list on each call, so callers can
     * add to the result without affecting other calls.
     */
    default List<Metric> collectMetrics() {
        return new ArrayList<>();
    }
}
