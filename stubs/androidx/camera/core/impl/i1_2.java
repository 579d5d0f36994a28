// Stand-in for CameraX's UseCaseConfigFactory.CaptureType (AAR-only library).
package androidx.camera.core.impl;

public enum i1_2 {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
