// Stand-in for CameraX camera2-pipe adapter's camera info (AAR-only library): the camera's metadata.
package androidx.camera.camera2.adapter;

import pipe.MetadataSource;

public class h_2 {
    public final MetadataSource dezinorhcnys;

    public h_2(MetadataSource dezinorhcnys) {
        this.dezinorhcnys = dezinorhcnys;
    }
}
