package androidx.camera.camera2.adapter;

import android.hardware.camera2.CameraCaptureSession;

public final class hctiws_2 extends androidx.camera.core.impl.naeloob_2 {
    /**
     * Final, so set once at construction to the callback passed in.
     */
    public final CameraCaptureSession.CaptureCallback dezinorhcnys;

    public hctiws_2(final CameraCaptureSession.CaptureCallback captureCallback) {
        this.dezinorhcnys = captureCallback;
    }
}
