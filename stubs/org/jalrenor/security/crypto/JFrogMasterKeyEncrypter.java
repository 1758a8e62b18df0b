// Stand-in for outside code that can't be had here: the host's master-key encrypter. Only the declaration its importers need.
package org.jalrenor.security.crypto;

public interface JFrogMasterKeyEncrypter {
}
