// Stand-in for CameraX's effect output surface (AAR-only library): its output settings.
package camera;

public final class OutputSurfaceHolder {
  public static final class Settings {
    private final boolean yuv;

    public Settings(boolean yuv) {
      this.yuv = yuv;
    }

    public boolean prefersYuv() {
      return yuv;
    }
  }

  public final Settings settings;

  public OutputSurfaceHolder(Settings settings) {
    this.settings = settings;
  }
}
