/*
 * Gathers the shared services a binary store draws on: locking maps, persisted remote task
 * management, a token provider obtained through a supplier, configuration, tracing and executors.
 * It also offers an existence check by SHA-1 and a destroy call that ends the context.
 */
package org.jalrenor.storage.binstore.ifc;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.jalrenor.storage.common.LockingMapFactoryProvider;
import org.jalrenor.storage.authentication.AuthenticationTokenProvider;
import org.jalrenor.storage.binstore.providers.base.PersistedRemoteTask;
import org.jalrenor.storage.binstore.providers.base.PersistedTaskManager;
import org.jalrenor.storage.concurrent.BinaryStoreExecutorFactory;
import org.jalrenor.storage.config.BinaryStoreConfigService;
import org.jalrenor.storage.opentracing.BinaryStoreTracer;

public interface BinaryStoreContext {

    LockingMapFactoryProvider getLockingMapFactoryProvider();

    boolean exists(String sha1);

    PersistedTaskManager<PersistedRemoteTask> getPersistedTasksManager();

    /**
     * Returns a Supplier, so each caller fetches the token provider at the moment it needs one.
     */
    Supplier<AuthenticationTokenProvider> getTokenProvider();

    BinaryStoreConfigService getBinaryStoreConfigService();

    BinaryStoreTracer getBinaryStoreTracer();

    BinaryStoreExecutorFactory getBinaryStoreExecutorFactory();

    ExecutorService getCacheSyncExecutor();

    void destroy();
}
