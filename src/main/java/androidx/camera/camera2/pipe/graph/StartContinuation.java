package androidx.camera.camera2.pipe.graph;

import continuations.Completion;
import frames.SuspendFrame;

/**
 * Resume frame for foecnatsni_2.foecnatsni, which receives only this frame.
 */
public final class StartContinuation extends SuspendFrame {
    Object result;
    final /* synthetic */ foecnatsni_2 this$0;
    int label;

    public StartContinuation(foecnatsni_2 $receiver, Completion $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.foecnatsni(this);
    }
}
