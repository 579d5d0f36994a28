// Stand-in for a merged Runnable of the bundled code, under the name the code uses: kind 1 hands the value to the callback.
package androidx.camera.camera2.impl;

import kotlin.jvm.functions.Function1;

public final class sworht_2 implements Runnable {
    private final Function1<Object, ?> callback;
    private final Object value;

    @SuppressWarnings("unchecked")
    public sworht_2(Function1<?, ?> callback, Object value, int kind) {
        this.callback = (Function1<Object, ?>) callback;
        this.value = value;
    }

    @Override public void run() {
        callback.invoke(value);
    }
}
