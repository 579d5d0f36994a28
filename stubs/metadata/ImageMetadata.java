// Stand-in for CameraX's ImmutableImageInfo (AAR-only library).
package metadata;

import androidx.camera.core.impl.TagBundle;

/**
 * Unlike ImmutableImageInfo, keeps no rotation degrees.
 */
public final class ImageMetadata {
    public final Object source;
    public final TagBundle tags;
    public final long timestamp;

    public ImageMetadata(Object source, TagBundle tags, long timestamp) {
        this.source = source;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
