// Stand-in for CameraX's MetadataImageReader (AAR-only library): counts the images it is told of and reads each one.
package camera;

import androidx.camera.core.impl.s_2;

public abstract class MetadataReader {
    public final Object lock = new Object();
    public int imageCount;

    public abstract void readImage(s_2 reader);
}
