/*
 * Holds one eagerly created shared instance in INSTANCE and nothing else.
 */
package androidx.camera.camera2.adapter;

public final class SessionOptionUnpacker {
    public static final SessionOptionUnpacker INSTANCE = new SessionOptionUnpacker();
}
