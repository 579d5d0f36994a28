// Stand-in for CameraX camera2's implementation options (AAR-only library): a config read through the options it holds.
package session;

import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.j0_2;

public final class ImplementationOptions implements j0_2 {
    private final d_2 options;

    public ImplementationOptions(d_2 options) {
        this.options = options;
    }

    @Override
    public d_2 hctiws() {
        return options;
    }
}
