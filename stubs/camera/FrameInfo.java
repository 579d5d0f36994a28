// Stand-in for CameraX's surface-output frame info (AAR-only library): whether the frame asks for YUV input.
package camera;

public final class FrameInfo {
  public final boolean yuvRequested;

  public FrameInfo(boolean yuvRequested) {
    this.yuvRequested = yuvRequested;
  }
}
