/*
 * Describes one federated member, with its local and remote repository keys, remote base URL,
 * proxy settings and a required token audience. All of these are fixed at construction.
 */
package org.jalrenor.storage.binstore.ifc;

import javax.annotation.Nonnull;

import org.jalrenor.client.http.model.ProxyConfig;
import org.springframework.util.Assert;

public class BinaryStoreFederatedMember {
    private final String localKey;
    private final String remoteKey;
    private final String remoteUrl;
    private final ProxyConfig proxyConfig;
    private final String tokenAudience;

    public BinaryStoreFederatedMember(String localKey, String remoteKey, String remoteUrl, ProxyConfig proxyConfig, @Nonnull String tokenAudience) {
        // Only the token audience is checked, and Spring's Assert throws IllegalArgumentException
        // when it is null; the other arguments may be null.
        Assert.notNull(tokenAudience, "tokenAudience is mandatory");

        this.localKey = localKey;
        this.remoteKey = remoteKey;
        this.remoteUrl = remoteUrl;
        this.proxyConfig = proxyConfig;
        this.tokenAudience = tokenAudience;
    }

    public String getLocalKey() {
        return localKey;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getRemoteUrlWithRepoKey() {
        // Joins with one slash: remoteUrl base and remoteKey libs give base/libs; a null part
        // appears as the text null.
        return remoteUrl + "/" + remoteKey;
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public String getTokenAudience() {
        return tokenAudience;
    }
}
