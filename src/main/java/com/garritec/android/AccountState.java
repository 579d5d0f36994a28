/*
 * Six account states in a fixed order; getEntries returns one EnumEntries list built from values()
 * when the enum loads.
 */
package com.garritec.android;

import kotlin.enums.EnumEntriesKt;

public enum AccountState {
  CONNECTED,
  DISCONNECTED,
  SIGNED_OUT,
  NO_PLAN,
  EXPIRED,
  QUOTA;

  private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }
}
