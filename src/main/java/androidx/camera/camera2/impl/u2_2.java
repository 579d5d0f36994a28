package androidx.camera.camera2.impl;

// Continuation state for y2.dezinorhcnys.
public final class u2_2 extends w5.stnemelpmi_2 {
    int label;
    Object result;
    final y2 this$0;

    public u2_2(y2 owner, v5.detcetorp completion) {
        this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so the callee reuses this state object.
        label |= 0x80000000;
        return y2.dezinorhcnys(this$0, null, 0L, this);
    }
}
