/*
 * Gathers what a binary store needs from its host: JDBC access, tracing, the data directory,
 * system configuration, a GCP credentials file, HTTP client creation, HA status, typed setting
 * lookups and storage event publishing. Because it extends BinaryStoreAddonManagerConfig, every
 * implementer must also answer the license and entitlement queries.
 */
package org.jalrenor.common;

import com.jfrog.sysconf.SysConfig;

import io.opentracing.Tracer;

import java.io.File;

import org.apache.http.impl.client.CloseableHttpClient;
import org.jalrenor.client.http.model.ProxyConfig;
import org.jalrenor.storage.DbType;
import org.jalrenor.storage.JdbcHelper;
import org.springframework.context.ApplicationEvent;

public interface BinaryStoreConfigService extends BinaryStoreAddonManagerConfig {

    JdbcHelper getJdbcHelper();

    /**
     * Implementations that do not override this report DERBY.
     */
    default DbType getDbType() {
        return DbType.DERBY;
    }

    Tracer getTracer();

    File getArtifactoryDataDir();

    SysConfig getSysConfig();

    File getBinaryStoreGcpCredentialsFile();

    CloseableHttpClient createClosableHttpClient(Integer connectionTimeoutMillis, Integer connectionRequestTimeoutMillis, Integer socketTimeoutMillis, ProxyConfig proxyConfig, boolean trustContextSSL);

    /**
     * Is enterprise ha configured
     * @return true if it is
     */
    boolean isHaConfigured();

    /**
     * Each typed getter takes a BinaryStoreConstValues constant, so callers choose the getter
     * matching the setting's type.
     */
    int getIntlValue(BinaryStoreConstValues value);

    boolean getBoolValue(BinaryStoreConstValues value);

    long getLongValue(BinaryStoreConstValues value);

    void publishStorageEvent(ApplicationEvent event);
}
