// Stand-in for CameraX camera2-pipe's session state holder (AAR-only library): the camera graph in use and the session's reported value.
package androidx.camera.camera2.impl;

public final class tcartsba_2 {
    public final Object graph = new androidx.camera.camera2.pipe.graph.foecnatsni_2();

    public Object dezinorhcnys() {
        return graph;
    }

    public static int tcartsba(telveto.p_2 session) {
        return session.tni;
    }
}
