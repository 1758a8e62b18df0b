/*
 * An immutable pair of counts, tasks in progress and tasks failing, where either may be null.
 */
package org.jalrenor.storage.binstore.providers.base;

public record BinariesTasksInfo(Long inProgressTasks, Long failingTasks) {
}
