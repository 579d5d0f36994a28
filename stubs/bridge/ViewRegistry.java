// Stand-in for androidx.core's view registry (AAR-only library): per-view data kept weakly.
package bridge;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
