package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * Carries one capture event to be delivered later. The values are fixed at construction, so timestampNs
 * delayed run still reports this frame's timestamp and number.
 */
public final class CaptureEventRunnable implements Runnable {
    public final int kind;
    public final androidx.camera.core.impl.naeloob_2 callbacks;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestampNs;
    public final long frameNumber;

    public CaptureEventRunnable(androidx.camera.camera2.adapter.CaptureCallbackAdapter callbacks, CameraCaptureSession cameraCaptureSession,
            CaptureRequest captureRequest, long timestampNs, long frameNumber, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestampNs = timestampNs;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Kind 0 means capture started, and every other kind is treated as readout started.
        switch (kind) {
            case 0:
                ((androidx.camera.camera2.adapter.CaptureCallbackAdapter) callbacks).captureCallback.onCaptureStarted(session, request, timestampNs, frameNumber);
                break;
            default:
                ((androidx.camera.camera2.adapter.CaptureCallbackAdapter) callbacks).captureCallback.onReadoutStarted(session, request, timestampNs, frameNumber);
        }
    }
}
