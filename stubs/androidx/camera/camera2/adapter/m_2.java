// Stand-in for CameraX camera2-pipe's graph event listener (AAR-only library).
package androidx.camera.camera2.adapter;

public final class m_2 {
}
