// Stand-in for a Firebase Remote Config value, which no registry here serves: a value kept as a string and converted on reading.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {

  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }

  /** Throws IllegalArgumentException for a string that is not a boolean form such as "true", "1" or "off". */
  public boolean asBoolean() {
    if (TRUE.matcher(value).matches()) {
      return true;
    }
    if (FALSE.matcher(value).matches()) {
      return false;
    }
    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
  }
}
