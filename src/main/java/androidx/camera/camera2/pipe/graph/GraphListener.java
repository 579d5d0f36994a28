/*
 * Callback interface with no-argument start, stop and abort notifications.
 */
package androidx.camera.camera2.pipe.graph;

public interface GraphListener
{
    void onStart();
    void onStop();
    void onAbort();
}
