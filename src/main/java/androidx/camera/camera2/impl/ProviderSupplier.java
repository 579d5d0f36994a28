package androidx.camera.camera2.impl;

public final class ProviderSupplier implements kotlin.jvm.functions.Function0 {
    public final int tni;
    public final l2_2 rof;

    public ProviderSupplier(l2_2 owner, int index) {
        this.tni = index;
        this.rof = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 pick fixed providers, and any other index falls through to foecnatsni.
        // Each call fetches from the provider again.
        switch (tni) {
            case 0:
                return (CaptureRequestControl) rof.dezinorhcnys.get();
            case 1:
                return (y2) rof.tneisnart.get();
            default:
                return (q2_2) rof.foecnatsni.get();
        }
    }
}
