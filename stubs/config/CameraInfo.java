// Stand-in for CameraX's CameraInfo (AAR-only library), the public side of a camera's info.
package config;

public interface CameraInfo {
}
