// Stand-in for outside code that can't be had here: the access service's client. Only the declaration its importers need.
package org.jalrenor.access.client;

public interface AccessClient {
}
