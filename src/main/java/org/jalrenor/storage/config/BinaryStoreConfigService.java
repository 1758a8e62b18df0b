package org.jalrenor.storage.config;

import com.jfrog.sysconf.SysConfig;

import io.opentracing.Tracer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.impl.client.CloseableHttpClient;
import org.jalrenor.access.client.AccessClient;
import org.jalrenor.client.http.model.ProxyConfig;
import org.jalrenor.storage.common.ConflictsGuard;
import org.jalrenor.security.crypto.JFrogMasterKeyEncrypter;
import org.jalrenor.storage.DbType;
import org.jalrenor.storage.JdbcHelper;
import org.jalrenor.storage.StorageException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.common.prune.PruneStatusReport;
import org.springframework.context.ApplicationEvent;

/**
 * Deliver configuration to binary store.
 */
public interface BinaryStoreConfigService extends BinaryStoreAddonManagerConfig {
    /**
     * Because this interface extends BinaryStoreAddonManagerConfig, every implementation must also
     * answer the license and entitlement questions declared there.
     */
    JdbcHelper getJdbcHelper();

    /**
     * Gets the database type:
     *
     * @see DbType
     */
    default DbType getDbType(){
        // Implementations that do not override this report Derby, so any other database must be
        // returned explicitly.
        return DbType.DERBY;
    }

    /**
     * Returns the currently defined monitored Tracer.
     *
     * @return Tracer
     */
    Tracer getTracer();
    
    File getArtifactoryEtcDir();

    File getArtifactoryDataDir();

    /**
     * Provide an instance of conflicts guard to manage concurrency of binary store actions
     */
    ConflictsGuard<String> getConflictsGuard(String repoKey);

    /**
     * @return Maps containing header names and values for artifact retention binary calls
     */
    Map<String, String> getArtifactRetentionBinaryHeaders(String sha1);

    /**
     * @return Maps containing header names and values for initiating an artifact retention binary restore
     */
    Map<String, String> getArtifactRetentionInitiateBinaryRestoreHeaders();

    /**
     * @return Maps containing header names and values for checking whether a binary was restored
     */
    Map<String, String> getArtifactRetentionIsBinaryRestoredHeaders();

    SysConfig getSysConfig();

    File getBinaryStoreGcpCredentialsFile();

    /**
     * Limits and timeout are boxed Integer values, so callers may pass null; how null is handled
     * is left to the implementation.
     */
    CloseableHttpClient createClosableHttpClient(Integer maxConnections, Integer maxConnectionsPerRoute,
            Integer timeoutMillis, ProxyConfig proxyConfig, boolean ignoreSslErrors);

    boolean isHaConfigured();

    /**
     * Read integer constant
     *
     * @param val constant to read
     * @return actual constant value
     */
    int getIntlValue(BinaryStoreConstValues val);

    /**
     * Read boolean constant
     *
     * @param val constant to read
     * @return actual constant value
     */
    boolean getBoolValue(BinaryStoreConstValues val);

    /**
     * Read long constant
     *
     * @param val constant to read
     * @return actual constant value
     */
    long getLongValue(BinaryStoreConstValues val);

    /**
     * Any ApplicationEvent is accepted, including the storage events in org.jalrenor.storage.events.
     */
    void publishStorageEvent(ApplicationEvent appEvent);

    boolean deletePruneStopMarker() throws StorageException;

    void updatePruneReport(PruneStatusReport status) throws StorageException;

    String getServerId();

    /**
     * Get Artifactory access integration client
     */
    AccessClient getAccessClient();

    Properties getHadNodeProperties();

    JFrogMasterKeyEncrypter getJfrogMasterKey();

    /**
     * @return Artifactory security directory
     */
    File getArtifactorySecurityDir();

    /**
     * Returns the path to the Cluster data directory
     */
    String getClusterDataDir();

    long getNextDbId();
    /**
     * Without an override this reports a single active server regardless of cluster size.
     */
    default int getNumOfActiveServersInCluster() {
        return 1;
    }

    /**
     * Receives the same element type that BinariesSyncEvent carries.
     */
    void binariesSync(List<BinaryElement> binaryElements);
}
