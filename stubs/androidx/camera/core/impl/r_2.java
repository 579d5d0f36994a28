// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (AAR-only library).
package androidx.camera.core.impl;

public interface r_2 {
    void stnemelpmi(s_2 source);
}
