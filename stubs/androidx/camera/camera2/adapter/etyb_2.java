// Stand-in for a CameraX camera2-pipe flow collector (AAR-only library): keeps the value last emitted.
package androidx.camera.camera2.adapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class etyb_2 implements FlowCollector<Object> {
    public Object value;

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        this.value = value;
        return Unit.INSTANCE;
    }
}
