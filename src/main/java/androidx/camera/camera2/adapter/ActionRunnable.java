package androidx.camera.camera2.adapter;

import capture.Action;

public final class ActionRunnable implements Runnable {
    /** Selects which of the merged callbacks this runnable stands for. */
    public final int kind;
    public final Action action;

    /**
     * The action comes first and the mode second.
     */
    public ActionRunnable(final Action action, final int mode) {
        this.kind = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        // Cases 0 to 2 call the action without a null check, so they need a non-null action. Case 3 and
        // any other mode accept null.
        switch (kind) {
            case 0:
                action.perform();
                break;
            case 1:
                action.perform();
                break;
            case 2:
                action.perform();
                break;
            case 3:
                {
                    if (action != null) {
                        action.perform();
                    }
                    break;
                }
            default:
                {
                    if (action != null) {
                        action.perform();
                    }
                    break;
                }
        }
    }
}
