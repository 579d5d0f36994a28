// Stand-in for androidx's CoordinatorLayout (AAR-only library): the insets it last applied.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.scanner.bridge.WindowInsetsInfo;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsInfo f;
    public boolean g;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
