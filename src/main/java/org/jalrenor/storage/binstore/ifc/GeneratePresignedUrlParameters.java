/*
 * Shared request fields for building a presigned URL; subclasses extend the Lombok builder, and
 * toBuilder copies an instance's values.
 */
package org.jalrenor.storage.binstore.ifc;

import javax.annotation.Nullable;

import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@Getter
public abstract class GeneratePresignedUrlParameters {

  /**
   * Only optional field; Lombok null-checks the rest when building.
   */
  @Nullable private String traceId;
  @NonNull private String repoKey;
  @NonNull private String projectKey;
  @NonNull private String artifactPath;
  @NonNull private String username;
  @NonNull private String repoType;
  @NonNull private String packageType;
}
