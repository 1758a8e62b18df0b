package org.jalrenor.storage.binstore.ifc;

import org.jalrenor.access.util.EnumUtils;

/*
Please add docs on the usage of this enum here whenever a new value is added
*/
public enum ManualRedirectType {
  DEFAULT("default"),
  NONE("none"),
  CF("cf"),
  S3("s3"),
  PDN("pdn")
  ;
  private final String type;

  ManualRedirectType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

  /**
   * Input is lowercased before matching, so case is ignored; a null type throws
   * NullPointerException, and an unknown one throws UnsupportedRedirectTypeException.
   */
  public static ManualRedirectType fromType(String type) {
    return EnumUtils.fromValue(
        values(),
        type.toLowerCase(),
        ManualRedirectType::getType,
        () -> new UnsupportedRedirectTypeException("Redirect type is not supported: " + type));
  }
}
