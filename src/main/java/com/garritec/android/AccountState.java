package com.garritec.android;

import com.google.android.gms.internal.mlkit_common.jd;

public enum AccountState {
  CONNECTED,
  DISCONNECTED,
  SIGNED_OUT,
  NO_PLAN,
  EXPIRED,
  QUOTA;

  /**
   * Built once when the enum loads, from values() in declaration order.
   */
  private static final x5.dezinorhcnys_2 $ENTRIES = jd.dezinorhcnys(values());

  public static x5.dezinorhcnys_2 getEntries() {
    return $ENTRIES;
  }
}
