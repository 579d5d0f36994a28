// Stand-in for CameraX camera2's option matcher (AAR-only library); kind 12 copies each matched option into the builder.
package callbacks;

import androidx.camera.camera2.impl.dezinorhcnys_2;
import androidx.camera.core.impl.d_2;

import kotlin.jvm.functions.Function1;

public final class ConfigDispatch implements Function1<Object, Boolean> {
    public final Object target;
    public final int kind;
    public final d_2 config;

    public ConfigDispatch(Object target, int kind, d_2 config) {
        this.target = target;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Boolean invoke(Object option) {
        ((dezinorhcnys_2) target).foecnatsni.telveto(option, config.pftcirts(option, null));
        return true;
    }
}
