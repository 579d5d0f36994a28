// Stand-in for androidx.core's WindowInsetsCompat (AAR-only library), answering from the platform insets.
package app.scanner.bridge;

import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsInfo {
    public final WindowInsets impl;

    public WindowInsetsInfo(WindowInsets impl) {
        this.impl = impl;
    }

    public int topInset() {
        return impl.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsInfo && Objects.equals(impl, ((WindowInsetsInfo) other).impl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl);
    }
}
