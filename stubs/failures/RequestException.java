// Stand-in for androidx.credentials' failure for a credential request the provider rejected (AAR-only library).
package failures;

public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
