/*
 * Holds the suspended state of etyb_2.emit: result and label record the resume, L$0 keeps a saved
 * local, and invokeSuspend re-enters emit with this continuation.
 */
package androidx.camera.camera2.adapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    Object result;
    int label;
    final etyb_2 this$0;
    Object L$0;

    public EmitContinuation(final etyb_2 etyb_2, final Continuation completion) {
        super(completion);
        this.this$0 = etyb_2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
