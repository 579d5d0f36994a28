// Stand-in for the install-referrer library's log helper (AAR-only library), under the name the code uses.
package com.google.android.gms.internal.mlkit_common;

import android.util.Log;

public final class lb {
  public static void dezinorhcnys(String message) {
    Log.v("InstallReferrerClient", message);
  }

  public static void foecnatsni(String message) {
    Log.w("InstallReferrerClient", message);
  }
}
