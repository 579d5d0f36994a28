// Stand-in for CameraX's GL state checks (AAR-only library).
package gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
  public static void checkInitialized(AtomicBoolean state, boolean expected) {
    if (state.get() != expected) throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
  }

  public static void checkGlThread(Thread glThread) {
    if (Thread.currentThread() != glThread) throw new IllegalStateException("Method call must be called on the GL thread.");
  }
}
