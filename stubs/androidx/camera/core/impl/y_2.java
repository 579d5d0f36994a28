// Stand-in for CameraX's MutableOptionsBundle (AAR-only library).
package androidx.camera.core.impl;

public final class y_2 extends d0_2 {
    public static y_2 naeloob() {
        return new y_2();
    }

    public static y_2 sworht(d_2 config) {
        y_2 bundle = new y_2();
        bundle.options.putAll(d0_2.dezinorhcnys(config).options);
        return bundle;
    }

    public void telveto(Object option, Object value) {
        options.put(option, value);
    }
}
