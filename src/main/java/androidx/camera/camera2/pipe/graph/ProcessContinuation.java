/*
 * Suspension frame for an elihw_2 function. invokeSuspend stores the resumed result, sets the top
 * bit of label to mark the frame as resumed, and re-enters eunitnoc with a null first argument and
 * this frame. The L$ and I$ fields are kept on the frame between calls.
 */
package androidx.camera.camera2.pipe.graph;


public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object result;
    final /* synthetic */ elihw_2 this$0;
    int label;

    public ProcessContinuation(elihw_2 $receiver, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.eunitnoc(null, this);
    }
}
