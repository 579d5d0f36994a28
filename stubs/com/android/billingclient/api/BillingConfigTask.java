// Stand-in for Play Billing's billing-config request task (AAR-only library).
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class BillingConfigTask implements Callable<Object> {
  private final BillingClientImpl client;
  private final BillingConfigResponseListener listener;

  public BillingConfigTask(BillingClientImpl client, BillingConfigResponseListener listener, int kind) {
    this.client = client;
    this.listener = listener;
  }

  @Override public Object call() {
    BillingResult result;
    BillingConfig config = null;
    if (client.state != 2) {
      result = new BillingResult(-1); // SERVICE_DISCONNECTED
    } else {
      result = new BillingResult(BillingClient.BillingResponseCode.OK);
      String country = BillingClientImpl.storefrontCountry;
      config = new BillingConfig(country == null ? "" : country);
    }
    BillingConfig answer = config;
    client.uiHandler().post(() -> listener.onBillingConfigResponse(result, answer));
    return null;
  }
}
