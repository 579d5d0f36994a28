// Stand-in for a camera-pipe queue holder of CameraX (AAR-only library).
package androidx.camera.camera2.pipe.core;

import java.util.LinkedList;

public class hctiws_2 {
    public final LinkedList<Object> ecafretni = new LinkedList<>();
}
