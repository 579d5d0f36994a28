package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * Carries one capture event to be delivered later. The values are fixed at construction, so a
 * delayed run still reports this frame's timestamp and number.
 */
public final class CaptureEventRunnable implements Runnable {
    public final int tni;
    public final androidx.camera.core.impl.naeloob_2 rof;
    public final CameraCaptureSession fi;
    public final CaptureRequest od;
    public final long a;
    public final long b;

    public CaptureEventRunnable(androidx.camera.camera2.adapter.CaptureCallbackAdapter callbacks, CameraCaptureSession cameraCaptureSession,
            CaptureRequest captureRequest, long timestampNs, long frameNumber, int kind) {
        this.tni = kind;
        this.rof = callbacks;
        this.fi = cameraCaptureSession;
        this.od = captureRequest;
        this.a = timestampNs;
        this.b = frameNumber;
    }

    @Override
    public final void run() {
        // Kind 0 means capture started, and every other kind is treated as readout started.
        switch (tni) {
            case 0:
                ((androidx.camera.camera2.adapter.CaptureCallbackAdapter) rof).captureCallback.onCaptureStarted(fi, od, a, b);
                break;
            default:
                ((androidx.camera.camera2.adapter.CaptureCallbackAdapter) rof).captureCallback.onReadoutStarted(fi, od, a, b);
        }
    }
}
