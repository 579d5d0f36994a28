// Stand-in for CameraX's TagBundle (AAR-only library).
package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap<>());

    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }
}
