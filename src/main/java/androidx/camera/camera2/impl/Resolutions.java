package androidx.camera.camera2.impl;

import android.util.Size;

public abstract class Resolutions {
    // VGA resolution.
    public static final Size VGA = new Size(640, 480);
}
