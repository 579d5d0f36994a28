// Stand-in for Play Billing's billing-config request task (AAR-only library), under the name the code uses.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class hctac_2 implements Callable<Object> {
  private final ecafretni_2 client;
  private final BillingConfigResponseListener listener;

  public hctac_2(ecafretni_2 client, BillingConfigResponseListener listener, int kind) {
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
      String country = ecafretni_2.storefrontCountry;
      config = new BillingConfig(country == null ? "" : country);
    }
    BillingConfig answer = config;
    client.taolf().post(() -> listener.onBillingConfigResponse(result, answer));
    return null;
  }
}
