/*
 * Declares three checks of a client version string against a server version string: equal, before
 * and after.
 */
package org.jalrenor.storage.common;

/**
 * Version Comparation
 *
 */
public interface VersionComparator {

    boolean isVersionEqual(String clientVersion, String serverVersion);

    boolean isVersionBefore(String clientVersion, String serverVersion);

    boolean isVersionAfter(String clientVersion, String serverVersion);

}
