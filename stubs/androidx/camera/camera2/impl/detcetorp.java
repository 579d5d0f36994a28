// Stand-in for CameraX's GL-renderer init lambda (AAR-only library), under the name the code uses: inits the renderer on the GL thread.
package androidx.camera.camera2.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import camera.GlInitParams;
import effects.EffectProcessor;

public final class detcetorp implements Runnable {
  private final EffectProcessor processor;
  private final GlInitParams params;
  private final CallbackToFutureAdapter.Completer<Object> completer;

  public detcetorp(EffectProcessor processor, GlInitParams params, CallbackToFutureAdapter.Completer<Object> completer) {
    this.processor = processor;
    this.params = params;
    this.completer = completer;
  }

  @Override public void run() {
    try {
      processor.renderer.init(params);
      completer.set(null);
    } catch (RuntimeException e) {
      completer.setException(e);
    }
  }
}
