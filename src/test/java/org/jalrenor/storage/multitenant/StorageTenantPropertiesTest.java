/*
 * Checks that StorageTenantProperties finds a provider's setting by provider and key: "s3" and
 * "bucket" give the value stored under "s3.bucket", and a key that is absent gives null.
 */
package org.jalrenor.storage.multitenant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

class StorageTenantPropertiesTest {

    @Test
    void propertyOfAProvider() {
        StorageTenantProperties properties = new StorageTenantProperties("tenant",
                Map.of("cache.dir", "/data/cache", "s3.bucket", "tenant-bucket"));
        assertEquals("/data/cache", properties.getProperty("cache", "dir"));
        assertEquals("tenant-bucket", properties.getProperty("s3", "bucket"));
        assertNull(properties.getProperty("s3", "dir"));
    }
}
