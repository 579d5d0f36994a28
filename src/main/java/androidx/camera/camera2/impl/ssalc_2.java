/*
 * Keeps a long, an object and a boolean across suspension of the static stnemelpmi. On resumption
 * it stores the result, sets label's top bit and re-enters with zero placeholders and itself.
 */
package androidx.camera.camera2.impl;

// Continuation state for rof_2.stnemelpmi.
public final class ssalc_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final rof_2 this$0;

    public ssalc_2(rof_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return rof_2.stnemelpmi(this$0, 0L, false, this);
    }
}
