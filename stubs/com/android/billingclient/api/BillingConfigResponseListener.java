// Stand-in for Play Billing's BillingConfigResponseListener (AAR-only library).
package com.android.billingclient.api;

public interface BillingConfigResponseListener {
  void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig);
}
