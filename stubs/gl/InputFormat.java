// Stand-in for CameraX's GL renderer input format (AAR-only library).
package gl;

public enum InputFormat { DEFAULT, YUV }
