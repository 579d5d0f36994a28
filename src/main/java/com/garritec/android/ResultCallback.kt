package com.garritec.android

import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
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
 * The five untyped fields are cast according to the callback that fires and to vrResult. They must
 * hold exactly those types, or the casts throw ClassCastException.
 */
class ResultCallback(
    val privacyMode: Any,
    val paymentService: Any,
    val inAppMessageHandler: Any,
    val errorHandler: Any,
    val activity: Any,
    val vrResult: Int
) : BillingConfigResponseListener, FailureListener {
    override fun onBillingConfigResponse(configResult: BillingResult, details: BillingConfig?) {
        val flow = privacyMode as kotlin.jvm.internal.Ref.BooleanRef
        val model = paymentService as kotlin.jvm.internal.Ref.ObjectRef<*>
        val updateController = inAppMessageHandler as MainActivity
        val callGetter = errorHandler as MethodChannel.Result
        val subscriptionIds = activity as com.android.billingclient.api.ecafretni_2
        val responseCode = configResult.responseCode
        // Response code 0 is success. Null details give an empty country code.
        if (responseCode == 0) {
            val billingConfig = details?.countryCode ?: ""
            updateController.finishReferrerRequest(flow, model, callGetter, subscriptionIds, billingConfig)
        } else {
            Log.w("MainActivity", "Billing config failed: $responseCode")
            // A failure still reports, with an empty country code, so the pending result is always
            // answered.
            updateController.finishReferrerRequest(flow, model, callGetter, subscriptionIds, "")
        }
    }

    override fun onFailure(e: Exception) {
        // With vrResult 1, sign-in intent requests retry through PreUCredentialFlow and all other
        // requests retry through GisCredentialFlow.
        if (vrResult == 1) {
            val context = privacyMode as CredentialRequest
            val applicationContext = (paymentService as ContextHolder).context
            val callback = inAppMessageHandler as CredentialCallback
            val executor = errorHandler as Executor
            val cancellationSignal = activity as CancellationSignal
            if (!CredentialHelper.isSignInIntent(context)) {
                Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow")
                val gisCredentialFlow = GisCredentialFlow(applicationContext)
                gisCredentialFlow.retryWithGis(context, cancellationSignal, executor, callback)
            } else {
                Log.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow")
                val preUCredentialFlow = PreUCredentialFlow(applicationContext)
                preUCredentialFlow.retryWithSignIn(context, cancellationSignal, executor, callback)
            }
        } else {
            // Any other vrResult passes every field and the exception on to
            // CredentialProviderPlayServicesImpl.
            CredentialProviderPlayServicesImpl.`$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w`(
                privacyMode as CredentialProviderPlayServicesImpl,
                paymentService as CredentialResult,
                inAppMessageHandler as CancellationSignal,
                errorHandler as Executor,
                activity as CredentialCallback,
                e
            )
        }
    }
}
