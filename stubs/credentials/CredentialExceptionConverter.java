// Stand-in for the credentials play-services bridge's error-type converter (AAR-only library).
package credentials;

import androidx.credentials.exceptions.GetCredentialException;
import credentialerrors.CanceledCredentialError;
import credentialerrors.InterruptedCredentialError;
import credentialerrors.NoCredentialsError;
import credentialerrors.UnknownCredentialError;

public final class CredentialExceptionConverter {
    /**
     * Returns the credentialerrors classes, not androidx.credentials' own ones such as
     * NoCredentialException.
     */
    public static GetCredentialException getCredentialExceptionTypeToException(String type, String message) {
        if ("GET_NO_CREDENTIALS".equals(type)) {
            return new NoCredentialsError(message);
        }
        if ("GET_INTERRUPTED".equals(type)) {
            return new InterruptedCredentialError(message);
        }
        if ("GET_CANCELED_TAG".equals(type)) {
            return new CanceledCredentialError(message);
        }
        return new UnknownCredentialError(message);
    }
}
