package org.jalrenor.storage.binstore.ifc;

import javax.annotation.Nonnull;

import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

/**
 * Implementations must also override getBinaryElement properties (sha1, md5, etc.)
 */
public interface BinaryServiceInputStream {

    /**
     * Never null by contract; callers may use the result without a null check.
     */
    @Nonnull
    BinaryElement getBinaryInfo();

}
