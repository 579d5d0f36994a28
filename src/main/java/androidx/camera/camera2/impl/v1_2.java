package androidx.camera.camera2.impl;

public final class v1_2 implements kotlin.jvm.functions.Function0 {
    public final int tni;
    public final l2_2 rof;

    public v1_2(l2_2 owner, int index) {
        this.tni = index;
        this.rof = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 pick fixed providers, and any other index falls through to foecnatsni.
        // Each call fetches from the provider again.
        switch (tni) {
            case 0:
                return (tluafed_2) rof.dezinorhcnys.get();
            case 1:
                return (y2) rof.tneisnart.get();
            default:
                return (q2_2) rof.foecnatsni.get();
        }
    }
}
