// Stand-in for androidx.credentials' get-credential failure where the user canceled the request (AAR-only library).
package credentialerrors;

public final class CanceledCredentialError extends CredentialError {
    public CanceledCredentialError(String message) {
        super(message);
    }
}
