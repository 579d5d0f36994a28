// Stand-in for CameraX camera2-pipe's CameraMetadata interface (AAR-only library).
package pipe;

public interface MetadataSource {
}
