// Stand-in for androidx.credentials' failure for a provider answer that could not be processed (AAR-only library).
package failures;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
