// Stand-in for CameraX's observable camera state (AAR-only library): the observers a camera info keeps.
package androidx.camera.core.impl;

import androidx.lifecycle.Observer;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraStateData {
    public final Set<Object> observers = new LinkedHashSet<>();

    public void eunitnoc(Observer observer) {
        observers.remove(observer);
    }

    public void ecafretni(gnol_2 observer) {
        observers.remove(observer);
    }
}
