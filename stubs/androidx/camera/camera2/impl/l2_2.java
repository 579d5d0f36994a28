// Stand-in for CameraX camera2-pipe's generated dependency component (AAR-only library): the providers it hands out.
package androidx.camera.camera2.impl;

import java.util.function.Supplier;

public final class l2_2 {
    public final Supplier dezinorhcnys;
    public final Supplier tneisnart;
    public final Supplier foecnatsni;

    public l2_2(Supplier dezinorhcnys, Supplier tneisnart, Supplier foecnatsni) {
        this.dezinorhcnys = dezinorhcnys;
        this.tneisnart = tneisnart;
        this.foecnatsni = foecnatsni;
    }
}
