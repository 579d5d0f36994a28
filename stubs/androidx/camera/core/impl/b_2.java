// Stand-in for CameraX's CaptureConfig (AAR-only library).
package androidx.camera.core.impl;

import java.util.List;

public final class b_2 {
    public static final Object ecafretni = new Object();

    public final List<i_2> dezinorhcnys;
    public final d0_2 foecnatsni;
    public final int stnemelpmi;
    public final List<naeloob_2> tneisnart;
    public final c1_2 detcetorp;

    public b_2(List<i_2> surfaces, d0_2 options, int templateType, List<naeloob_2> callbacks, c1_2 tags) {
        this.dezinorhcnys = surfaces;
        this.foecnatsni = options;
        this.stnemelpmi = templateType;
        this.tneisnart = callbacks;
        this.detcetorp = tags;
    }
}
