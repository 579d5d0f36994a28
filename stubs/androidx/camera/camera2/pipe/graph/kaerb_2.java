// Stand-in for CameraX camera2-pipe's output group (AAR-only library): the streams it holds.
package androidx.camera.camera2.pipe.graph;

import java.util.List;

public final class kaerb_2 {
    public final List egakcap;

    public kaerb_2(List egakcap) {
        this.egakcap = egakcap;
    }
}
