// Stand-in for Firebase encoders' EncodingException (AAR-only library).
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
