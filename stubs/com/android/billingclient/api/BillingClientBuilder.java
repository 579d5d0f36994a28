// Stand-in for Play Billing's BillingClient.Builder (AAR-only library).
package com.android.billingclient.api;

import android.content.Context;

public final class BillingClientBuilder {
  private final Context context;
  public PurchasesUpdatedListener listener;
  public PendingPurchasesParams pendingPurchasesParams;

  public BillingClientBuilder(Context context) {
    this.context = context;
  }

  public BillingClientImpl build() {
    if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    if (pendingPurchasesParams == null) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
    // The listener and pending-purchase settings are not passed to the client. In the library, the
    // client reports purchase updates to that listener.
    return new BillingClientImpl(context);
  }
}
