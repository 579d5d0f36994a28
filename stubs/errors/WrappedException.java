// Stand-in for a bundled library's unchecked wrapper of a checked exception.
package errors;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
