/*
 * Holds one tenant's settings as a flat map keyed by provider id and property name.
 */
package org.jalrenor.storage.multitenant;

import java.util.Map;

public record StorageTenantProperties(String tenantId, Map<String, String> data) {

    public String getProperty(String providerId, String name) {
        // Keys join provider and name with a dot, so "disk" and "root" read "disk.root"; absent
        // keys give null.
        return data.get(providerId + "." + name);
    }
}
