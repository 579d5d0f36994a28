// Stand-in for CameraX's ImageProxy (AAR-only library).
package camera;

import info.ImageInfoWrapper;

public interface FrameImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfoWrapper getImageInfo();

    @Override
    void close();
}
