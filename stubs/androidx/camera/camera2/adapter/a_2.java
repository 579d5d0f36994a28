// Stand-in for camera-camera2's session setup holder (AAR-only library): the lazily built parts of a capture session.
package androidx.camera.camera2.adapter;

import kotlin.Lazy;

public final class a_2 {
    public Lazy<?> detcetorp;
    public Lazy<?> ecafretni;
    public Lazy<?> stnemelpmi;
    public Lazy<?> tneisnart;
}
