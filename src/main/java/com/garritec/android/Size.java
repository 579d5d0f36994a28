/*
 * Three size values, SMALL, MEDIUM and LARGE, with getEntries returning a list built once.
 */
package com.garritec.android;

import kotlin.enums.EnumEntriesKt;

public enum Size {
  SMALL,
  MEDIUM,
  LARGE;

  private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }
}
