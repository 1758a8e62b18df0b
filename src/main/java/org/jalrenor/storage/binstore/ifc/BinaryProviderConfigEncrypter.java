/*
 * One-method contract for encrypting a binary provider configuration file.
 */
package org.jalrenor.storage.binstore.ifc;

import java.io.File;

public interface BinaryProviderConfigEncrypter {
    void encryptFile(File file);
}
