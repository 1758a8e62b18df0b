/*
 * Declares what a binary provider manager exposes: its store context and first provider, factories
 * for binary elements and streams, and an access client with its service id.
 */
package org.jalrenor.storage.binstore.ifc;

import java.io.InputStream;
import java.util.Map;

import org.jalrenor.access.client.AccessClient;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.provider.BinaryProvider;

public interface BinaryProviderManagerBase {
    BinaryStoreContext getBinaryStoreContext();

    //is the first provider from the list of providers.
    BinaryProvider getFirstBinaryProvider();

    BinaryElement createBinaryElement(String snodeId, String sinceVersion, String sessionName, long sessionIndex);

    //General factories for binary streams.
    BinaryStream createBinaryStream(InputStream is);

    /**
     * Overload of the stream factory that takes a string-to-string map together with the input
     * stream.
     */
    BinaryStream createBinaryStream(InputStream is, Map<String, String> map);

    /**
     * Has the same signature as AccessClientProvider's method, but this interface does not extend
     * AccessClientProvider.
     */
    AccessClient getAccessClient();

    String getAccessServiceId();
}
