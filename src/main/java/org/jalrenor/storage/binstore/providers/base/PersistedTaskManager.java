/*
 * A store for tasks of any type T: paged fetch with retry filters, lookup by sha1, insert, error
 * update and delete. Every method may throw SQLException.
 */
package org.jalrenor.storage.binstore.providers.base;

import java.sql.SQLException;
import java.time.Duration;
import java.util.List;

public interface PersistedTaskManager<T> {
    List<T> getTasks(long startId, int limit, Duration retryInterval, int maxFailures, long maxId) throws SQLException;

    List<T> getTasks(String sha1) throws SQLException;

    void put(T task) throws SQLException;

    void updateError(T task) throws SQLException;

    void delete(T task) throws SQLException;
}
