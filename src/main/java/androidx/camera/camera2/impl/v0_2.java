package androidx.camera.camera2.impl;

import android.util.Size;

public abstract class v0_2 {
    // VGA resolution.
    public static final Size dezinorhcnys = new Size(640, 480);
}
