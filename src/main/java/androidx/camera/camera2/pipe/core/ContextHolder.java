/*
 * Holds an Android Context plus a volatile closed flag, so writes to the flag are seen across
 * threads.
 */
package androidx.camera.camera2.pipe.core;

import android.content.Context;

public final class ContextHolder {

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context context;
    public volatile boolean closed;
}
