// Stand-in for Flutter's TextureRegistry (engine-only): the surface producer a camera preview draws into.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
  interface SurfaceProducer {
    interface Callback {
    }

    void setCallback(Callback callback);
    void setSize(int width, int height);
    Surface getSurface();
  }
}
