package androidx.camera.camera2.adapter;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackAdapter extends androidx.camera.core.impl.naeloob_2 {
    /**
     * Final, so set once at construction to the callback passed in.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackAdapter(final CameraCaptureSession.CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }
}
