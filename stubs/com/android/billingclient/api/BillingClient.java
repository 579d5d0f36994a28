// Stand-in for Play Billing's BillingClient (AAR-only library): its response codes.
package com.android.billingclient.api;

public abstract class BillingClient {
  public interface BillingResponseCode {
    int OK = 0;
  }
}
