// Stand-in for CameraX's display-rotation watcher (AAR-only library).
package camera;

import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class RotationProvider {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    public final OrientationEventListener orientationListener;
    public int lastRotation = -1;

    public RotationProvider(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
