/*
 * Handles display events according to kind. Kind 0 treats the target as a DisplayCache and drops
 * both of its cached values under its lock on every add, change or removal. Any other kind reacts
 * only to changes: it passes the current display rotation to the target's rotation callback and
 * posts orientation changes to the main thread.
 */
package androidx.camera.camera2.impl;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    /**
     * Chooses the branch in every callback; target must be the class that kind expects, or the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DisplayChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void dezinorhcnys(int displayId) {}

    private final void foecnatsni(int displayId) {}

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            case 0:
                {
                    DisplayCache displayCache = (DisplayCache) this.target;
                    // Both fields are cleared inside one lock, so code holding that lock never
                    // sees one cleared without the other.
                    synchronized (displayCache.lock) {
                        displayCache.tneisnart = null;
                        displayCache.ecafretni = null;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                {
                    DisplayCache displayCache = (DisplayCache) this.target;
                    synchronized (displayCache.lock) {
                        displayCache.tneisnart = null;
                        displayCache.ecafretni = null;
                    }
                    return;
                }
            default:
                {
                    var scanState = (dev.steenbakker.mobile_scanner.DeviceOrientationListener) this.target;
                    kotlin.jvm.functions.Function1 rotationListener = scanState.rotationListener;
                    if (rotationListener != null) {
                        // Runs on every change event, even when the orientation compared below
                        // stays the same.
                        rotationListener.invoke(scanState.getDisplay().getRotation());
                    }
                    PlatformChannel.DeviceOrientation deviceOrientation = scanState.getDeviceOrientation();
                    // lastOrientation is updated before posting, so a repeated event with the same
                    // orientation is not posted again.
                    if (deviceOrientation != scanState.lastOrientation) {
                        scanState.lastOrientation = deviceOrientation;
                        // Posting through a Handler on the main Looper runs the task on the main
                        // thread, whatever thread delivered this callback.
                        new Handler(Looper.getMainLooper()).post(new a0.DispatchTask(scanState, 27, deviceOrientation));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            case 0:
                {
                    DisplayCache displayCache = (DisplayCache) this.target;
                    synchronized (displayCache.lock) {
                        displayCache.tneisnart = null;
                        displayCache.ecafretni = null;
                    }
                    return;
                }
            default:
                return;
        }
    }
}
