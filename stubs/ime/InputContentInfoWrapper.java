// Stand-in for androidx.core's InputContentInfoCompat (AAR-only library): holds its version-specific implementation.
package ime;

public final class InputContentInfoWrapper {
    public final Object impl;

    public InputContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
