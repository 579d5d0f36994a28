// Stand-in for CameraX camera2-pipe's CameraProperties (AAR-only library): the camera's metadata, as given.
package properties;

public final class CameraPropertiesProvider {
    public final Object foecnatsni;

    public CameraPropertiesProvider(Object source) {
        this.foecnatsni = source instanceof CameraPropertiesProvider ? ((CameraPropertiesProvider) source).foecnatsni : source;
    }
}
