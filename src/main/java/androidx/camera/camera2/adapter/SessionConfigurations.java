/*
 * Static helpers build a camera2 SessionConfiguration from a session type and output list, and an
 * OutputConfiguration from an image format and size, passing the arguments unchanged.
 */
package androidx.camera.camera2.adapter;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class SessionConfigurations {

  public static SessionConfiguration sessionConfiguration(    final int sessionType,     final List outputConfigurations) {
    return new SessionConfiguration(sessionType, outputConfigurations);
  }

  public static OutputConfiguration outputConfiguration(    final int format,     final Size size) {
    return new OutputConfiguration(format, size);
  }
}
