// Stand-in for androidx.credentials' get-credential failure where the request was interrupted and may be retried (AAR-only library).
package credentialerrors;

public final class InterruptedCredentialError extends CredentialError {
    public InterruptedCredentialError(String message) {
        super(message);
    }
}
