// Stand-in for a merged listener-lambda class (kind 2: the billing purchases listener, which ignores updates).
package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import java.util.List;

public final class ListenerLambda implements PurchasesUpdatedListener {
  public ListenerLambda(int kind) {
  }

  @Override public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
  }
}
