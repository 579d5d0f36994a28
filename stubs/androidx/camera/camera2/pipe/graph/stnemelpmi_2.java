// Stand-in for CameraX camera2-pipe's graph session (AAR-only library): keeps the switch it was last given and whether it was closed.
package androidx.camera.camera2.pipe.graph;

public class stnemelpmi_2 implements AutoCloseable {
    public boolean tni;
    public boolean closed;

    public void hctiws(boolean on) {
        tni = on;
    }

    @Override
    public void close() {
        closed = true;
    }
}
