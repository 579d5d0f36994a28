// Stand-in for CameraX's CameraCharacteristicsCompat factory (AAR-only library): wraps camera metadata.
package camera;

public final class CameraMetadataCompanion {
    public final Object metadata;

    private CameraMetadataCompanion(Object metadata) {
        this.metadata = metadata;
    }

    public static CameraMetadataCompanion wrap(Object metadata) {
        return new CameraMetadataCompanion(metadata);
    }
}
