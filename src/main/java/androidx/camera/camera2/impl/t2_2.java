/*
 * Holds only label and result, with no saved locals. invokeSuspend stores the result, sets label's
 * top bit and calls the static method again with itself.
 */
package androidx.camera.camera2.impl;

// Continuation state for y2.stnemelpmi.
public final class t2_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final y2 this$0;

    public t2_2(y2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return y2.stnemelpmi(this$0, this);
    }
}
