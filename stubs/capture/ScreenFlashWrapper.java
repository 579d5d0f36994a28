// Stand-in for CameraX's ScreenFlashWrapper (AAR-only library): the pending listener it completes once.
package capture;

public class ScreenFlashWrapper {
    public final Object lock = new Object();
    public Runnable pendingListener;

    public void completePendingListener() {
        synchronized (lock) {
            Runnable listener = pendingListener;
            pendingListener = null;
            if (listener != null) {
                listener.run();
            }
        }
    }
}
