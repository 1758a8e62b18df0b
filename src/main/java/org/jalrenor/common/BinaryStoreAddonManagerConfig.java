package org.jalrenor.common;

/**
 * Read-only license and entitlement flags for the binary store; implementations decide how each
 * flag is computed.
 */
public interface BinaryStoreAddonManagerConfig {

    /**
     * Is license aol variant.
     * @return true if aol variant
     */
    boolean isAol();

    /**
     * Is the license installed in Artifactory
     * @return true if it is
     */
    boolean isLicenseInstalled();

    /**
     * Is it JCR
     * @return true if it is
     */
    boolean isJCR();

    /**
     * Whether entitlement enforcement is on
     * @return true if it is
     */
    boolean isEntitlementEnforced();

    /**
     * Is license entitled to the Rsh binary store provider.
     * @return true if it is entitled
     */
    boolean isEntitledForRshProvider();

    /**
     * Is entitled for custom endpoint in S3.
     * @return true if it is
     */
    boolean isEntitledForCustomEndpoint();

    /**
     * Name of the mode Artifactory is running in
     * @return the mode string name
     */
    String getArtifactoryRunningModeName();

    /**
     * Is the license installed as trial license
     * @return true if the license is trial
     */
    boolean isTrialLicense();
}
