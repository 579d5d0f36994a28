// Stand-in for Play Billing's BillingResult (AAR-only library).
package com.android.billingclient.api;

public final class BillingResult {
  public final int dezinorhcnys;

  public BillingResult(int responseCode) {
    this.dezinorhcnys = responseCode;
  }

  public int getResponseCode() {
    return dezinorhcnys;
  }
}
