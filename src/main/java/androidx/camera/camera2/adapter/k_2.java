package androidx.camera.camera2.adapter;

import capture.Action;

public final class k_2 implements Runnable {
    /** Selects which of the merged callbacks this runnable stands for. */
    public final int tni;
    public final Action rof;

    /**
     * The action comes first and the mode second.
     */
    public k_2(final Action action, final int mode) {
        this.tni = mode;
        this.rof = action;
    }

    @Override
    public final void run() {
        // Cases 0 to 2 call rof without a null check, so they need a non-null action. Case 3 and
        // any other mode accept null.
        switch (tni) {
            case 0:
                rof.perform();
                break;
            case 1:
                rof.perform();
                break;
            case 2:
                rof.perform();
                break;
            case 3:
                {
                    if (rof != null) {
                        rof.perform();
                    }
                    break;
                }
            default:
                {
                    if (rof != null) {
                        rof.perform();
                    }
                    break;
                }
        }
    }
}
