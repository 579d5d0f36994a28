// Stand-in for androidx.core's OnApplyWindowInsetsListener (AAR-only library), under the name the code uses.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    ViewInsets applyInsets(View view, ViewInsets insets);
}
