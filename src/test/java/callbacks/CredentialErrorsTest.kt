/*
 * Checks how one-tap sign-in failures and credential error type strings become credential error
 * objects and reach a CredentialCallback. The callback records every error and fails the test on
 * any result. A direct executor runs delivery inline, so the assertions can follow each call at
 * once.
 */
package callbacks

import android.os.CancellationSignal
import com.google.android.gms.common.api.ApiException
import credentialerrors.CanceledCredentialError
import credentialerrors.InterruptedCredentialError
import credentialerrors.NoCredentialsError
import credentialerrors.UnknownCredentialError
import credentials.CredentialCallback
import credentials.CredentialExceptionConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requests.PendingRequest
import signin.BeginSignInController
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CredentialErrorsTest {
  private val errors = mutableListOf<Throwable>()
  private val callback = object : CredentialCallback {
    // No case here may produce a sign-in result, so any result fails the test.
    override fun onResult(result: Any?) = throw AssertionError("no sign-in succeeds here")
    override fun onError(e: Throwable) { errors += e }
  }
  private val direct = Executor { it.run() }

  @Test
  fun oneTapFailuresBecomeInterruptedOrNoCredentials() {
    val intent = SignInIntentController(direct, callback)
    // Status 7 becomes an InterruptedCredentialError whose message keeps both the code and the
    // text.
    MultiCallback(intent, 0, CancellationSignal()).onFailure(ApiException(7, "network"))
    // Status 16 becomes a NoCredentialsError.
    MultiCallback(intent, 0, CancellationSignal()).onFailure(ApiException(16, "canceled"))
    // Begin sign-in maps a failure that is not an ApiException to NoCredentialsError and keeps its
    // message.
    MultiCallback(BeginSignInController(direct, callback), 1, CancellationSignal()).onFailure(IllegalStateException("x"))
    // A request the caller canceled gets no answer.
    MultiCallback(intent, 0, CancellationSignal().apply { cancel() }).onFailure(ApiException(8, "y"))
    assertEquals(listOf(InterruptedCredentialError::class.java, NoCredentialsError::class.java, NoCredentialsError::class.java),
      errors.map { it.javaClass })
    assertEquals("During get sign-in intent, failure response from one tap: 7: network", errors[0].message)
    assertEquals("During begin sign in, failure response from one tap: x", errors[2].message)
  }

  @Test
  fun errorTypesMapAndReachThePendingRequest() {
    val mapper = CredentialExceptionMapper(CredentialExceptionConverter())
    // Each known type string maps to its own error class; an unrecognized string falls back to
    // UnknownCredentialError.
    val mapped = listOf("GET_NO_CREDENTIALS", "GET_INTERRUPTED", "GET_CANCELED_TAG", "GET_OTHER").map { mapper(it, "m") }
    assertEquals(listOf(NoCredentialsError::class.java, InterruptedCredentialError::class.java,
      CanceledCredentialError::class.java, UnknownCredentialError::class.java), mapped.map { it.javaClass })
    val request = PendingRequest(direct, callback)
    // Both constructor forms hand the error to the request's callback unchanged, the same instance
    // and in call order.
    TaggedFunction(0, request).invoke(mapped[1])
    TaggedFunction(request, 19, null).invoke(mapped[2])
    assertEquals(listOf(mapped[1], mapped[2]), errors)
    assertSame(mapped[1], errors[0])
  }
}
