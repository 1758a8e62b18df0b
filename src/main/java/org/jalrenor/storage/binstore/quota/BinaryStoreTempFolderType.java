package org.jalrenor.storage.binstore.quota;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Enum representing the different types of temporary folders used by binary store providers
 * and internal APIs. Each type corresponds to a specific temporary folder name.
 */
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("value")))
public enum BinaryStoreTempFolderType {
    // value is the temp folder name. @ConstructorProperties lets bean tooling bind a "value"
    // property to the constructor.
    CACHE_FS("cache-fs"),
    FEDERATION_V1("federated-repo"),
    FEDERATION_V2("federated-repo-v2"),
    S3("s3-storage-v3"),
    GCP("google-storage-v2"),
    AZURE_V2("azure-blob-storage-v2");

    private final String value;
}
