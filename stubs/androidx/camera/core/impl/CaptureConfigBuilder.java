// Stand-in for CameraX's CaptureConfig.Builder (AAR-only library).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureConfigBuilder {
    public final Set<i_2> surfaces = new HashSet<>();
    public MutableOptionsBundle implementationOptions = MutableOptionsBundle.create();
    public int templateType = -1;
    public final List<naeloob_2> cameraCaptureCallbacks = new ArrayList<>();
    public TagBundle tagBundle = MutableTagBundle.create();

    public void addAllCameraCaptureCallbacks(Collection<naeloob_2> callbacks) {
        for (naeloob_2 callback : callbacks) {
            addCameraCaptureCallback(callback);
        }
    }

    public void addCameraCaptureCallback(naeloob_2 callback) {
        if (!cameraCaptureCallbacks.contains(callback)) {
            cameraCaptureCallbacks.add(callback);
        }
    }

    /**
     * Each option simply overwrites any earlier value here, while CameraX's builder merges
     * multi-value sets and keeps each option's priority.
     */
    public void addImplementationOptions(Config options) {
        options.findOptions(option -> {
            implementationOptions.insertOption(option, options.retrieveOption(option, null));
            return true;
        });
    }
}
