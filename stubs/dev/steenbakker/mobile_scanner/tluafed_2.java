// Stand-in for mobile_scanner's surface-producer callback (Flutter plug-in): tied to the surface request it serves.
package dev.steenbakker.mobile_scanner;

import camera.SurfaceRequestInfo;
import io.flutter.view.TextureRegistry;

public class tluafed_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final SurfaceRequestInfo request;

    public tluafed_2(SurfaceRequestInfo request) {
        this.request = request;
    }
}
