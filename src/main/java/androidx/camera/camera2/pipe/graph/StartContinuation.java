/*
 * Suspension frame for foecnatsni_2. invokeSuspend stores the resumed result, sets the top bit of
 * label to mark the frame as resumed, and re-enters foecnatsni with this frame as its only
 * argument.
 */
package androidx.camera.camera2.pipe.graph;


public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    final /* synthetic */ foecnatsni_2 this$0;
    int label;

    public StartContinuation(foecnatsni_2 $receiver, kotlin.coroutines.Continuation $completion) {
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
