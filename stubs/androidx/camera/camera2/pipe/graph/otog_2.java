// Stand-in for CameraX camera2-pipe's stream graph (AAR-only library): its stream infos in order.
package androidx.camera.camera2.pipe.graph;

import java.util.ArrayList;

public final class otog_2 implements telveto.StreamInfoLookup {
    public final ArrayList c = new ArrayList();
}
