/*
 * invokeSuspend stores the resumed result, sets the top bit of label to mark the frame as resumed,
 * and re-enters tluafed_2.dezinorhcnys with this frame and its owning mutex.
 */
package androidx.camera.camera2.pipe.core;


// Continuation frame of a suspend function in tluafed_2.
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    
    public SuspendContinuation(tluafed_2 mutex, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = mutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return tluafed_2.dezinorhcnys(this$0, this);
    }

    final tluafed_2 this$0;
    Object result;
    int label;
    int I$0;
}
