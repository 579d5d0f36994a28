// Stand-in for androidx.core's ViewCompat registry (AAR-only library): per-view data, weakly held.
package app.scanner.bridge;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
