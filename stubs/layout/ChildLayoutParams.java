// Stand-in for CoordinatorLayout.LayoutParams (AAR-only library).
package layout;

import android.view.ViewGroup;

/**
 * Has no behavior or anchor, unlike CoordinatorLayout's.
 */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
