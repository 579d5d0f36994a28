// Stand-in for CameraX's display-rotation watcher (AAR-only library), under the name the code uses.
package camera;

import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class TunnelLogger {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    public final OrientationEventListener orientationListener;
    public int lastRotation = -1;

    public TunnelLogger(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
