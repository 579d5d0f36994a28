// Stand-in for CameraX's OpenGlRenderer (AAR-only library): no EGL here, it keeps the state its callers check and set.
package render;

import camera.GlInitParams;
import gl.InputFormat;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlRenderer {
  public final AtomicBoolean initState = new AtomicBoolean(false);
  public Thread glThread;
  public InputFormat inputFormat = InputFormat.DEFAULT;
  public InputFormat programState = InputFormat.DEFAULT;

  public void init(GlInitParams params) {
    gl.GlChecks.checkInitialized(initState, false);
    glThread = Thread.currentThread();
    initState.set(true);
  }

  public void applyProgram(InputFormat current) {
    programState = inputFormat;
  }
}
