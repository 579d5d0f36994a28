/*
 * One object serves two callbacks: a billing-config response and the failure of a credential task.
 * The constructor fields act as positional arguments whose meaning depends on which callback
 * fires. On the billing path every outcome ends in MainActivity.finishStorefrontRequest, which
 * receives either the store country code or an empty string. On the failure path, kind chooses
 * between retrying the credential request and passing the failure on.
 */
package com.garritec.android

import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import controllers.ContextHolder
import credentials.CredentialCallback
import credentials.CredentialRequest
import credentials.CredentialResult
import gis.GisCredentialFlow
import helpers.CredentialHelper
import io.flutter.plugin.common.MethodChannel
import signin.PreUCredentialFlow
import tasks.FailureListener
import java.util.concurrent.Executor

/**
 * The five untyped fields are cast according to the callback that fires and to kind. They must
 * hold exactly those types, or the casts throw ClassCastException.
 */
class ResultCallback(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val kind: Int
) : BillingConfigResponseListener, FailureListener {
    /**
     * Expected field order is finished flag, timeout-task holder, activity, channel result,
     * billing client. Both branches make the same call and differ only in the country code they
     * pass.
     */
    override fun onBillingConfigResponse(configResult: BillingResult, billingConfig: BillingConfig?) {
        val finished = first as kotlin.jvm.internal.Ref.BooleanRef
        val timeoutTask = second as kotlin.jvm.internal.Ref.ObjectRef<*>
        val activity = third as MainActivity
        val result = fourth as MethodChannel.Result
        val client = fifth as com.android.billingclient.api.BillingClientImpl
        val responseCode = configResult.responseCode
        // Response code 0 is success. A null config gives an empty country code.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val countryCode = billingConfig?.countryCode ?: ""
            activity.finishStorefrontRequest(finished, timeoutTask, result, client, countryCode)
        } else {
            Log.w("MainActivity", "Billing config failed: $responseCode")
            // A failed response passes the same empty country code as a successful response with a
            // null config, so the receiver cannot tell the two cases apart by that value.
            activity.finishStorefrontRequest(finished, timeoutTask, result, client, "")
        }
    }

    /**
     * With kind 1 the field order is request, context holder, callback, executor, cancellation
     * signal. Any other kind expects provider, credential result, cancellation signal, executor,
     * callback, so the same five slots carry different types in each case.
     */
    override fun onFailure(e: Exception) {
        // With kind 1, sign-in intent requests retry through PreUCredentialFlow and all other
        // requests retry through GisCredentialFlow.
        if (kind == 1) {
            val request = first as CredentialRequest
            val applicationContext = (second as ContextHolder).context
            val callback = third as CredentialCallback
            val executor = fourth as Executor
            val cancellationSignal = fifth as CancellationSignal
            // The choice depends only on the request, so the same request always retries along the
            // same path.
            if (!CredentialHelper.isSignInIntent(request)) {
                Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow")
                val gisCredentialFlow = GisCredentialFlow(applicationContext)
                gisCredentialFlow.retryWithGis(request, cancellationSignal, executor, callback)
            } else {
                Log.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow")
                val preUCredentialFlow = PreUCredentialFlow(applicationContext)
                preUCredentialFlow.retryWithSignIn(request, cancellationSignal, executor, callback)
            }
        } else {
            // Any other kind passes every field and the exception on to
            // CredentialProviderPlayServicesImpl.
            CredentialProviderPlayServicesImpl.`$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w`(
                first as CredentialProviderPlayServicesImpl,
                second as CredentialResult,
                third as CancellationSignal,
                fourth as Executor,
                fifth as CredentialCallback,
                e
            )
        }
    }
}
