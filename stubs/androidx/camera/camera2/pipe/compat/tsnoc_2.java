// Stand-in for CameraX camera2-pipe's camera availability listener (AAR-only library).
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraManager;

public class tsnoc_2 extends CameraManager.AvailabilityCallback {
}
