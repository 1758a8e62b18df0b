/*
 * Reports error and status messages, errors optionally with a throwable, each through a
 * caller-supplied SLF4J logger.
 */
package org.jalrenor.storage.common;

import lombok.NonNull;

import org.slf4j.Logger;

public interface StatusReporter {
    void error(String msg, @NonNull Logger logger);

    void error(String msg, Throwable t, @NonNull Logger logger);

    void status(String msg, @NonNull Logger logger);
}
