// Stand-in for CameraX camera2-pipe's session state holder (AAR-only library): the current graph and the session's reported value.
package androidx.camera.camera2.impl;

public final class tcartsba_2 {
    public volatile Object graph;

    public Object dezinorhcnys() {
        return graph;
    }

    public static int tcartsba(telveto.p_2 session) {
        return session.tni;
    }
}
