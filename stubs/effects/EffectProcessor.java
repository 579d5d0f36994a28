// Stand-in for CameraX's effect surface processor (AAR-only library): its GL thread and renderer.
package effects;

import android.os.Handler;
import android.os.HandlerThread;
import render.GlRenderer;

public class EffectProcessor {
  public final GlRenderer renderer = new GlRenderer();
  private final Handler glHandler;

  public EffectProcessor() {
    HandlerThread thread = new HandlerThread("GL Thread");
    thread.start();
    glHandler = new Handler(thread.getLooper());
  }

  public void runSafely(Runnable task, Runnable onRejected) {
    if (!glHandler.post(task)) onRejected.run();
  }
}
