/*
 * Suspension frame for a pftcirts_2 function, with seven object slots, one int slot and label.
 * invokeSuspend stores the resumed result, sets the top bit of label to mark the frame as resumed,
 * and re-enters dezinorhcnys with null or zero for all eleven leading arguments and this frame
 * last.
 */
package androidx.camera.camera2.pipe.graph;


public final class RunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int I$0;
    int label;
    Object result;
    final pftcirts_2 this$0;

    public RunContinuation(pftcirts_2 $receiver, kotlin.coroutines.Continuation $completion)
    {
        super($completion);
        this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        result = $result;
        label = label | 0x80000000;
        return this$0.dezinorhcnys(null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
