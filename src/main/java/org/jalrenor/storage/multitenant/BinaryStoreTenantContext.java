/*
 * Supplies the current tenant's name and per-tenant storage properties, in single-tenant mode
 * unless overridden.
 */
package org.jalrenor.storage.multitenant;

public interface BinaryStoreTenantContext {

    String getCurrentTenant();

    StorageTenantProperties getByName(String tenantName);

    default boolean isMultiTenant() {
        return false;
    }
}
