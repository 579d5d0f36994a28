// Stand-in for CameraX's ImageCaptureException (AAR-only library): the capture error code.
package capture;

public class CaptureErrorException extends Exception {
    private final int imageCaptureError;

    public CaptureErrorException(int imageCaptureError) {
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
