/*
 * Callback receiving the members added to and removed from a mirror set, with the provider
 * configuration.
 */
package org.jalrenor.storage.binstore.ifc;

import java.util.Collection;

import javax.annotation.Nonnull;

public interface MirrorChangeListener {

  void mirrorsChanged(
      @Nonnull Collection<BinaryStoreFederatedMember> added,
      @Nonnull Collection<BinaryStoreFederatedMember> removed,
      BinaryProviderConfig binaryStoreSettings);
}
