// Stand-in for CameraX's SettableImageProxy (AAR-only library): an image shown with its own size and info.
package camera;

import android.util.Size;

import info.ImageInfoWrapper;

public final class SizedFrame implements FrameImage {
    public final FrameImage image;
    private final Size size;
    private final ImageInfoWrapper info;

    public SizedFrame(FrameImage image, Size size, ImageInfoWrapper info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfoWrapper getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        image.close();
    }
}
