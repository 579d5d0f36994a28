package androidx.camera.camera2.impl;

// Continuation state for rof_2.etavirp.
public final class taolf_2 extends w5.stnemelpmi_2 {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final rof_2 this$0;

    public taolf_2(rof_2 owner, v5.detcetorp completion) {
        this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Flagging the label lets the callee resume from the saved label and fields.
        return this$0.etavirp(0, this);
    }
}
