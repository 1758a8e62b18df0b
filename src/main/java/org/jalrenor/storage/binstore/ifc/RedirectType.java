/*
 * Lists the kinds of redirect that a SignedUrl can carry.
 */
package org.jalrenor.storage.binstore.ifc;

public enum RedirectType {
    DIRECT, S3, CLOUD_FRONT, GCS, ABS, PDN;
}
