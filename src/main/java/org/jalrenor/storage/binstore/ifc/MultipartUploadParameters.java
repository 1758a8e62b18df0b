/*
 * Context used when generating part upload URLs. The Lombok-generated constructor, setters and
 * builder reject null for every field except traceId by throwing NullPointerException.
 */
package org.jalrenor.storage.binstore.ifc;

import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
public class MultipartUploadParameters {
    @Nullable
    private String traceId;
    @NonNull
    private String repoKey;
    @NonNull
    private String projectKey;
    @NonNull
    private String artifactPath;
    @NonNull
    private String username;
    @NonNull
    private String repoType;
    @NonNull
    private String packageType;
}
