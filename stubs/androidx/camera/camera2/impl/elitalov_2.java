// Stand-in for CameraX camera2-pipe's prioritized task (AAR-only library): runs the task at the given Android thread priority.
package androidx.camera.camera2.impl;

import android.os.Process;

public final class elitalov_2 implements Runnable {
    public final int tni;
    public final Runnable rof;

    public elitalov_2(int tni, Runnable rof) {
        this.tni = tni;
        this.rof = rof;
    }

    @Override
    public void run() {
        Process.setThreadPriority(tni);
        rof.run();
    }
}
