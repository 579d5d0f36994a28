// Stand-in for androidx.credentials' get-credential failure where the failure has no known type (AAR-only library).
package credentialerrors;

public final class UnknownCredentialError extends CredentialError {
    public UnknownCredentialError(String message) {
        super(message);
    }
}
