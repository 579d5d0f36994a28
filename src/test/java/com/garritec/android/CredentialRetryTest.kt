/*
 * Checks how ResultCallback reacts to onFailure. Three callbacks built with a request,
 * ContextHolder and cancellation signal log a retry through the GIS flow on the
 * "GetCredentialController" tag. One of them is a sign-in-intent request and one has an already
 * cancelled signal. A fourth, built with the Play services provider, reports the failure as
 * UnknownCredentialError keeping its message.
 */
package com.garritec.android

import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import controllers.ContextHolder
import credentialerrors.NoCredentialsError
import credentialerrors.UnknownCredentialError
import credentials.CredentialCallback
import credentials.CredentialRequest
import credentials.CredentialResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CredentialRetryTest {
  @Test
  fun failedGetRetriesThroughSignInOrGisFlow() {
    val errors = mutableListOf<Throwable>()
    val callback = object : CredentialCallback {
      // Any success fails the test, since none of these paths may sign in.
      override fun onResult(result: Any?) = throw AssertionError("no sign-in succeeds here")
      override fun onError(e: Throwable) { errors += e }
    }
    val holder = ContextHolder(RuntimeEnvironment.getApplication())
    // Runs callbacks on the calling thread, so errors is filled before the assertions run.
    val direct = Executor { it.run() }
    for (types in listOf(listOf(CredentialRequest.TYPE_SIGN_IN_INTENT), listOf("password"))) {
      ResultCallback(CredentialRequest(types), holder, callback, direct, CancellationSignal(), 1).onFailure(Exception("pre-U"))
    }
    ResultCallback(CredentialRequest(listOf("password")), holder, callback, direct, CancellationSignal().apply { cancel() }, 1)
      .onFailure(Exception("canceled"))
    // The sign-in-intent type gets its own log line; the password request and the cancelled one
    // share the generic line.
    assertEquals(listOf("Pre-u credman get flow failed for get sign in intent; retrying with gis flow",
      "Pre-u credman get flow failed; retrying with gis flow", "Pre-u credman get flow failed; retrying with gis flow"),
      ShadowLog.getLogsForTag("GetCredentialController").map { it.msg })
    // Any other vrResult hands the failure to the Play services provider, which reports it as unknown.
    ResultCallback(CredentialProviderPlayServicesImpl(), CredentialResult(), CancellationSignal(), direct, callback, 0)
      .onFailure(Exception("provider"))
    // Only two NoCredentialsError arrive from the three retried failures, followed by the
    // provider's unknown error.
    assertEquals(listOf(NoCredentialsError::class.java, NoCredentialsError::class.java, UnknownCredentialError::class.java),
      errors.map { it.javaClass })
    // The unknown error keeps the original exception's message.
    assertEquals("provider", errors[2].message)
  }
}
