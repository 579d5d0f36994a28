// Stand-in for a merged callback of the androidx libraries (AAR-only library): kind 1 releases the surface once the camera is done with it.
package androidx.window.layout;

import android.view.Surface;

import camera.CompletionAction;

public class egakcap_2 implements CompletionAction {
    public final int kind;
    public final Object target;

    public egakcap_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(Object value) {
        if (kind == 1) {
            ((Surface) target).release();
        }
    }
}
