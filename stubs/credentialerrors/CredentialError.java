// Stand-in for androidx.credentials' get-credential failures (AAR-only library), under the name the code uses.
package credentialerrors;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class CredentialError extends GetCredentialException {
    protected CredentialError(String message) {
        super(message);
    }
}
