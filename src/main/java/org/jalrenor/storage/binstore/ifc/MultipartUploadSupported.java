/*
 * Lets a multipart implementation report at runtime whether callers can use it.
 */
package org.jalrenor.storage.binstore.ifc;

public interface MultipartUploadSupported extends MultipartUpload {
    boolean isMultipartUploadSupported();
}
