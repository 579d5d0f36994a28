// Stand-in for androidx.core's OnApplyWindowInsetsListener (AAR-only library).
package app.scanner.bridge;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
