/*
 * Reads the platform SDK level once at class load, leaving null where the Build class is absent.
 */
package app.build;

public abstract class SdkVersion {
  /** Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive. */
  public static final Integer sdkInt;

  static {
    Integer version;
    try {
      Object sdkInt = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      version = sdkInt instanceof Integer ? (Integer) sdkInt : null;
    } catch (Throwable ignore) {
      version = null;
    }
    // Readings of zero or below also become null.
    sdkInt = version != null && version > 0 ? version : null;
  }
}
