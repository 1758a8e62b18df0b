/*
 * Checks the retry back-off of a remote task. A new task is ready at once, one failure makes it
 * wait at most about 300 ms, and setting three failures makes it not ready again.
 */
package org.jalrenor.storage.binstore.providers.base;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RemoteTaskDataTest {

    @Test
    void retryWaitsLongerAfterEachFailure() throws InterruptedException {
        RemoteTaskData task = new RemoteTaskData("sha1", "libs");
        assertTrue(task.isReadyForRetry());

        task.setFailures(1);
        assertFalse(task.isReadyForRetry());
        Thread.sleep(300);
        assertTrue(task.isReadyForRetry());

        task.setFailures(3);
        assertFalse(task.isReadyForRetry());
    }
}
