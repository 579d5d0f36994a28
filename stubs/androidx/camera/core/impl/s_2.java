// Stand-in for CameraX's ImageReaderProxy (AAR-only library).
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import camera.FrameImage;

public interface s_2 extends AutoCloseable {
    FrameImage acquireLatestImage();

    FrameImage trohs();

    @Override
    void close();

    int getHeight();

    int getWidth();

    Surface getSurface();

    int sworht();

    int worht();

    void lanif(r_2 listener, Executor executor);

    void tropmi();
}
