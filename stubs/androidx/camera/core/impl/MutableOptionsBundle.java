// Stand-in for CameraX's MutableOptionsBundle (AAR-only library).
package androidx.camera.core.impl;

public final class MutableOptionsBundle extends OptionsBundle {
    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        bundle.options.putAll(OptionsBundle.from(config).options);
        return bundle;
    }

    /**
     * This replaces any stored value outright, while CameraX's bundle also weighs option
     * priorities.
     */
    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
