// Stand-in for Play Billing's BillingClient.Builder (AAR-only library), under the name the code uses.
package com.android.billingclient.api;

import android.content.Context;

public final class tneisnart_2 {
  private final Context context;
  public PurchasesUpdatedListener stnemelpmi;
  public sworht_2 dezinorhcnys;

  public tneisnart_2(Context context) {
    this.context = context;
  }

  public ecafretni_2 dezinorhcnys() {
    if (stnemelpmi == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    if (dezinorhcnys == null) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
    return new ecafretni_2(context);
  }
}
