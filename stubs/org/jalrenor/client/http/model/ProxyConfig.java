// Stand-in for outside code that can't be had here: the HTTP client's proxy settings. Only the declaration its importers need.
package org.jalrenor.client.http.model;

public class ProxyConfig {
}
