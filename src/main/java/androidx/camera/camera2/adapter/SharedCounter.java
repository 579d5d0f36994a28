/*
 * Exposes one static AtomicInteger, starting at zero, for atomic updates from any thread.
 */
package androidx.camera.camera2.adapter;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SharedCounter {
    public static final AtomicInteger dezinorhcnys = new AtomicInteger(0);
}
