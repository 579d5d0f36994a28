// Stand-in for androidx's CoordinatorLayout (AAR-only library): the insets it last applied; its children carry ChildLayoutParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.scanner.bridge.WindowInsetsInfo;
import layout.ChildLayoutParams;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsInfo f;
    public boolean g;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ChildLayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof ChildLayoutParams ? (ChildLayoutParams) params : new ChildLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof ChildLayoutParams;
    }

    /**
     * This places no children, unlike androidx's CoordinatorLayout, which lays out each child
     * through its behavior or gravity.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
