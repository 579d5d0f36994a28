package androidx.camera.camera2.impl;

public final class ProviderSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final l2_2 owner;

    public ProviderSupplier(l2_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 pick fixed providers, and any other index falls through to foecnatsni.
        // Each call fetches from the provider again.
        switch (index) {
            case 0:
                return (CaptureRequestControl) owner.dezinorhcnys.get();
            case 1:
                return (y2) owner.tneisnart.get();
            default:
                return (q2_2) owner.foecnatsni.get();
        }
    }
}
