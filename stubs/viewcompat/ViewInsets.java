// Stand-in for androidx.core's WindowInsetsCompat (AAR-only library): answers from the framework's WindowInsets.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Impl returns the framework's Insets, not androidx's own Insets class.
 */
public class ViewInsets {
    public final Impl impl;

    public ViewInsets(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public static class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets getInsets(int typeMask) {
            return insets.getInsets(typeMask);
        }

        public Insets getInsetsIgnoringVisibility(int typeMask) {
            return insets.getInsetsIgnoringVisibility(typeMask);
        }
    }
}
