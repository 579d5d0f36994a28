// Stand-in for CameraX camera2-pipe's lazy surface-combination tables (AAR-only library); kind picks the table.
package androidx.camera.camera2.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class siht_2 implements Function0<Object> {
    public final int kind;

    public siht_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
