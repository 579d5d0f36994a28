/*
 * Wraps the static CredentialExceptionConverter.getCredentialExceptionTypeToException as a
 * two-argument function object, so a type string and a message can be passed wherever a (String?,
 * String?) -> Any? callback is expected.
 */
package callbacks

import androidx.credentials.exceptions.GetCredentialException

import credentials.CredentialExceptionConverter

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [CredentialExceptionConverter.getCredentialExceptionTypeToException]. */
class CredentialExceptionMapper(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        CredentialExceptionConverter::class.java,
        "getCredentialExceptionTypeToException",
        "getCredentialExceptionTypeToException\$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0,
    ),
    (String?, String?) -> Any? {
    override fun invoke(type: String?, message: String?): GetCredentialException {
        (receiver as CredentialExceptionConverter).javaClass
        return CredentialExceptionConverter.getCredentialExceptionTypeToException(type, message)
    }
}
