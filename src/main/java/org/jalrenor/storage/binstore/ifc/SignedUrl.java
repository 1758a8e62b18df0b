package org.jalrenor.storage.binstore.ifc;

import lombok.NonNull;

/**
 * @param value        signed URL
 * @param redirectType definition of the signed URL type
 */
public record SignedUrl(@NonNull String value, @NonNull RedirectType redirectType) {
}
