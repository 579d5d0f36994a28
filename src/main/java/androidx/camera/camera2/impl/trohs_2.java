/*
 * Saves one int and one object across suspension of tcartsba. Resumption stores the result, sets
 * label's top bit and re-enters tcartsba with a zero placeholder and this continuation.
 */
package androidx.camera.camera2.impl;

// Continuation state for rof_2.tcartsba.
public final class trohs_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final rof_2 this$0;

    public trohs_2(rof_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.tcartsba(0, this);
    }
}
