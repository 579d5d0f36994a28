package billing;

import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientImpl;

/**
 * Runs when a billing request outlived its timeout; kind 5 answers the billing-config listener
 * with SERVICE_TIMEOUT (-3) and no config, so the waiting caller still gets its answer.
 */
public final class TimeoutTask implements Runnable {
  public final BillingConfigResponseListener listener;

  public TimeoutTask(BillingClientImpl client, int kind, BillingConfigResponseListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.onBillingConfigResponse(new BillingResult(-3), null);
  }
}
