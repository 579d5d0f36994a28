// Stand-in for CameraX's SurfaceConfig (AAR-only library).
package androidx.camera.core.impl;

public final class a1_2 {
    public static final u0_2 detcetorp = new u0_2(0L);

    public final y0_2 dezinorhcnys;
    public final w0_2 foecnatsni;
    public final u0_2 stnemelpmi;

    public a1_2(y0_2 type, w0_2 size, u0_2 streamUseCase) {
        this.dezinorhcnys = type;
        this.foecnatsni = size;
        this.stnemelpmi = streamUseCase;
    }
}
