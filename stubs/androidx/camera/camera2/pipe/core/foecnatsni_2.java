// Stand-in for CameraX camera2-pipe's named thread factory (AAR-only library).
package androidx.camera.camera2.pipe.core;

import java.util.concurrent.ThreadFactory;

public final class foecnatsni_2 implements ThreadFactory {
    public final String tni;

    public foecnatsni_2(String tni) {
        this.tni = tni;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, tni);
    }
}
