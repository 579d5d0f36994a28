// Stand-in for Play Billing's BillingClientImpl (AAR-only library).
// No Play Store here: a test sets storefrontCountry / setupResponse itself; nothing is ever bought.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.internal.play_billing.BillingEventDetail;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class BillingClientImpl {
  /** The storefront country a test gives the Play Store; null means none. */
  public static volatile String storefrontCountry;
  /** The setup answer a test gives: a response code, -1 for a disconnect, null for no answer at all. */
  public static volatile Integer setupResponse = BillingClient.BillingResponseCode.OK;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
  volatile int state;

  BillingClientImpl(Context context) {
  }

  public void startConnection(BillingClientStateListener listener) {
    if (state == 2) {
      handler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.OK)));
      return;
    }
    if (state == 3) {
      handler.post(() -> listener.onBillingSetupFinished(new BillingResult(5))); // DEVELOPER_ERROR
      return;
    }
    state = 1;
    Integer answer = setupResponse;
    if (answer == null) return;
    handler.post(() -> {
      if (state != 1) return;
      if (answer == -1) {
        state = 0;
        listener.onBillingServiceDisconnected();
        return;
      }
      state = answer == BillingClient.BillingResponseCode.OK ? 2 : 0;
      listener.onBillingSetupFinished(new BillingResult(answer));
    });
  }

  public void endConnection() {
    state = 3;
    executor.shutdown();
  }

  public Handler uiHandler() {
    return handler;
  }

  public ExecutorService executor() {
    return executor;
  }

  public BillingResult disconnectedResult() {
    return new BillingResult(state == 3 ? -1 : 6); // SERVICE_DISCONNECTED or ERROR
  }

  public void logEvent(int reason, BillingResult result, BillingEventDetail detail) {
    Log.w("BillingClient", "Billing event " + reason + ": response " + result.getResponseCode() + ", " + detail);
  }

  public static Future<?> submitWithTimeout(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
    Future<?> future;
    try {
      future = executor.submit(task);
    } catch (RejectedExecutionException e) {
      Log.w("BillingClient", "Async task throws exception!", e);
      return null;
    }
    handler.postDelayed(() -> {
      if (!future.isDone() && !future.isCancelled()) {
        future.cancel(true);
        Log.w("BillingClient", "Async task is taking too long, cancel it!");
        if (onTimeout != null) onTimeout.run();
      }
    }, timeoutMs);
    return future;
  }
}
