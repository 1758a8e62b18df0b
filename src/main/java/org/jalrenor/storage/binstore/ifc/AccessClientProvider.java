/*
 * Declares a single-method interface for any component that can supply an AccessClient.
 */
package org.jalrenor.storage.binstore.ifc;

import org.jalrenor.access.client.AccessClient;

public interface AccessClientProvider {
    AccessClient getAccessClient();
}
