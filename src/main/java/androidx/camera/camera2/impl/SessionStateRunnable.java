package androidx.camera.camera2.impl;

public final class SessionStateRunnable implements Runnable {
    public final int tni;
    public final androidx.camera.core.impl.naeloob_2 rof;
    public final telveto.p_2 fi;

    public SessionStateRunnable(androidx.camera.core.impl.naeloob_2 stateCallback, tcartsba_2 cps, telveto.p_2 session, int mode) {
        this.tni = mode;
        this.rof = stateCallback;
        this.fi = session;
    }

    @Override
    public final void run() {
        // Mode 0 reports through detcetorp and any other mode through dezinorhcnys. The value is
        // read from the session when this runs, not when it is posted.
        switch (tni) {
            case 0:
                int i = tcartsba_2.tcartsba(fi);
                rof.detcetorp(i);
                break;
            default:
                i = tcartsba_2.tcartsba(fi);
                rof.dezinorhcnys(i);
        }
    }
}
