// Stand-in for Play Billing's internal billing-event detail codes (AAR-only library), under the name the code uses.
package com.google.android.gms.internal.play_billing;

public enum w1_2 {
  MISSING_RESULT_FROM_EXECUTE_ASYNC
}
