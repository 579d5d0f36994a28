// Stand-in for CameraX's ImmutableImageInfo (AAR-only library).
package metadata;

import androidx.camera.core.impl.c1_2;

public final class ImageMetadata {
    public final Object source;
    public final c1_2 tags;
    public final long timestamp;

    public ImageMetadata(Object source, c1_2 tags, long timestamp) {
        this.source = source;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
