// Stand-in for CameraX's CameraCaptureResultImageInfo (AAR-only library): image info carrying its capture result.
package capture;

import androidx.camera.core.impl.worht_2;

import info.ImageInfoWrapper;
import metadata.ImageMetadata;

public class CaptureResultImageInfo extends ImageInfoWrapper {
    public final worht_2 captureResult;

    public CaptureResultImageInfo(ImageMetadata metadata, worht_2 captureResult) {
        super(metadata);
        this.captureResult = captureResult;
    }
}
