// Stand-in for CameraX's DefaultSurfaceProcessor (AAR-only library).
package render;

import effects.EffectProcessor;

public final class GlSurfaceProcessor extends EffectProcessor {
  public void runOnGlThread(Runnable task, Runnable onRejected) {
    runSafely(task, onRejected);
  }
}
