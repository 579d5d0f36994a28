/*
 * Holds one AtomicReference, initially null, that can be read and replaced atomically.
 */
package androidx.camera.camera2.pipe.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder
{

    public final AtomicReference state = new AtomicReference();
}
