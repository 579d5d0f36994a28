// Stand-in for androidx.credentials' GetCredentialException (AAR-only library).
package androidx.credentials.exceptions;

public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
