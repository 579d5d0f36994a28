/*
 * Handles the billing client's connection outcome for a storefront request. If setup fails or the
 * service disconnects, the request ends through MainActivity.finishStorefrontRequest with an empty
 * string. If setup succeeds, a billing config task is scheduled, and its answer goes to a
 * ResultCallback. The same finished flag, timeout handle, result and client are passed unchanged
 * to every path that ends the request.
 */
package com.garritec.android

import android.util.Log
import billing.TimeoutTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingConfigTask
import com.google.android.gms.internal.play_billing.BillingEventDetail
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref

internal class BillingSetupListener(
    private val client: BillingClientImpl,
    private val activity: MainActivity,
    private val result: MethodChannel.Result,
    private val finished: Ref.BooleanRef,
    private val timeoutTask: Ref.ObjectRef<*>,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val code = billingResult.responseCode
        // Any response code other than OK ends the request at once with an empty string, and the
        // config query is never attempted.
        if (code != BillingClient.BillingResponseCode.OK) {
            Log.w("MainActivity", "Billing setup failed: $code")
            activity.finishStorefrontRequest(finished, timeoutTask, result, client, "")
            return
        }
        // Runs the config request with a 30 s timeout; if it cannot be scheduled, the failure goes to the callback
        val configCallback = ResultCallback(finished, timeoutTask, activity, result, client, 0)
        if (BillingClientImpl.submitWithTimeout(
                BillingConfigTask(client, configCallback, 0),
                30000L,
                TimeoutTask(client, 5, configCallback),
                client.uiHandler(),
                client.executor()
            ) == null
        ) {
            // A null return from submitWithTimeout means the task was not scheduled. The callback
            // then receives the client's disconnected result and a null config, so the request
            // still completes.
            val failure = client.disconnectedResult()
            client.logEvent(13, failure, BillingEventDetail.MISSING_RESULT_FROM_EXECUTE_ASYNC)
            configCallback.onBillingConfigResponse(failure, null)
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.w("MainActivity", "Billing service disconnected before config result")
        activity.finishStorefrontRequest(finished, timeoutTask, result, client, "")
    }
}
