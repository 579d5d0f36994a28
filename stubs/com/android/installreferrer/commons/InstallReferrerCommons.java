// Stand-in for the install-referrer library's log helper (AAR-only library).
package com.android.installreferrer.commons;

import android.util.Log;

public final class InstallReferrerCommons {
  public static void logVerbose(String message) {
    Log.v("InstallReferrerClient", message);
  }

  public static void logWarn(String message) {
    Log.w("InstallReferrerClient", message);
  }
}
