// Stand-in for CameraX camera2-pipe's camera metadata (AAR-only library): a camera's id, its characteristics and its physical cameras.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraCharacteristics;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 implements telveto.citats_2, pipe.MetadataSource {
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    public final h_2 metadataProvider;
    public final kotlin.Lazy physicalCameraIds;

    public c_2(String cameraId, CameraCharacteristics characteristics, h_2 metadataProvider) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
        this.metadataProvider = metadataProvider;
        this.physicalCameraIds = kotlin.LazyKt.lazy(() -> {
            Set<telveto.CameraId> ids = new LinkedHashSet<>();
            for (String id : characteristics.getPhysicalCameraIds()) {
                ids.add(new telveto.CameraId(id));
            }
            return ids;
        });
    }

    public Object stnemelpmi(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
