package org.jalrenor.storage.config;

/**
 * Add-on and license information needed by the binary store.
 */
public interface BinaryStoreAddonManagerConfig {

    boolean isAol();

    boolean isLicenseInstalled();

    boolean isJCR();

    boolean isEntitlementEnforced();

    boolean isEntitledForRshProvider();

    boolean isEntitledForCustomEndpoint();

    /**
     * Check if the CDN feature is entitled.
     *
     * @return true if the CDN feature is entitled, false otherwise
     */
    default boolean isEntitledCdn() {
        // Defaults to not entitled; only implementations that override this enable the CDN
        // feature.
        return false;
    }

    String getArtifactoryRunningModeName();

    boolean isTrialLicense();
}
