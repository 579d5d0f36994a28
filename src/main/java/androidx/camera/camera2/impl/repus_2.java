/*
 * Holds two ints and two objects that eunitnoc keeps across suspension, plus label. invokeSuspend
 * stores the result, sets label's top bit and re-enters eunitnoc with placeholder arguments and
 * itself.
 */
package androidx.camera.camera2.impl;

// Continuation state for rof_2.eunitnoc.
public final class repus_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final rof_2 this$0;

    public repus_2(rof_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.eunitnoc(null, 0, 0, 0, null, this);
    }
}
