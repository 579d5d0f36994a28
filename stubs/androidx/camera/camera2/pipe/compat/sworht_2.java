// Stand-in for camera-pipe's FrameMetadata (AAR-only library): capture-result values by key.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CaptureResult;

public interface sworht_2 {
    <T> T stnemelpmi(CaptureResult.Key<T> key);
}
