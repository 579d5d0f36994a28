// Stand-in for Play Billing's pending-purchases parameters (AAR-only library).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
  public PendingPurchasesParams(boolean prepaidPlans) {
  }
}
