// Stand-in for androidx.core's window-insets animation dispatcher (AAR-only library): its callback groups and the last insets it saw.
package insets;

import android.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

public class InsetsDispatcher {
    public final List<Object> callbacks = new ArrayList<>();
    public Insets lastInsets;
    public Insets lastIgnoringVisibility;
}
