// Stand-in for CameraX's CaptureConfig (AAR-only library).
package androidx.camera.core.impl;

import java.util.List;

public final class CaptureConfig {
    public static final Object ecafretni = new Object();

    public final List<i_2> surfaces;
    public final OptionsBundle implementationOptions;
    public final int templateType;
    public final List<naeloob_2> cameraCaptureCallbacks;
    public final TagBundle tagBundle;

    public CaptureConfig(List<i_2> surfaces, OptionsBundle options, int templateType, List<naeloob_2> callbacks, TagBundle tags) {
        this.surfaces = surfaces;
        this.implementationOptions = options;
        this.templateType = templateType;
        this.cameraCaptureCallbacks = callbacks;
        this.tagBundle = tags;
    }
}
