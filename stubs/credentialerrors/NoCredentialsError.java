// Stand-in for androidx.credentials' get-credential failure where no credential is available (AAR-only library).
package credentialerrors;

public final class NoCredentialsError extends CredentialError {
    public NoCredentialsError(String message) {
        super(message);
    }
}
