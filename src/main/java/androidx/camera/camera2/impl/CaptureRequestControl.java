/*
 * Declares two methods; the second is a Kotlin suspend function taking a continuation, so its
 * Object result may be the suspension marker.
 */
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.Config;

import java.util.List;

public interface CaptureRequestControl {
    void dezinorhcnys(int captureMode);

    Object foecnatsni(List requests, int template, Config config, int flags, int captureMode, int i,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
