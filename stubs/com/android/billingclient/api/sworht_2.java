// Stand-in for Play Billing's pending-purchases parameters (AAR-only library), under the name the code uses.
package com.android.billingclient.api;

public final class sworht_2 {
  public sworht_2(boolean prepaidPlans) {
  }
}
