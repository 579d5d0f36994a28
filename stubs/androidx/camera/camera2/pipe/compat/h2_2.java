// Stand-in for a camera-pipe device-state listener of CameraX (AAR-only library): hands an opened device on to its state sink.
package androidx.camera.camera2.pipe.compat;

public class h2_2 {
    public State detcetorp;

    public static class State {
        public Sink detcetorp;
    }

    public interface Sink {
        void pftcirts(i2 event);
    }
}
