// Stand-in for CameraX's initializer (AAR-only library): the executor its init runs on.
package camera;

import java.util.concurrent.Executor;

public final class CameraInitializer {
  public final Executor executor;

  public CameraInitializer(Executor executor) {
    this.executor = executor;
  }
}
