// Stand-in for CameraX's ImageInfo (AAR-only library), answering from the metadata it wraps.
package info;

import metadata.ImageMetadata;

public class ImageInfoWrapper {
    private final ImageMetadata metadata;

    public ImageInfoWrapper(ImageMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return metadata.timestamp;
    }
}
