package androidx.camera.camera2.adapter;

public abstract class FeatureComboModeMappings {
    /**
     * Maps each FeatureComboMode ordinal to a case number from 1 to 3. A slot left unset reads 0.
     */
    public static final int[] $SwitchMap$androidx$camera$camera2$adapter$FeatureComboMode;

    static {
        int[] map = new int[FeatureComboMode.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load if a constant is absent at
            // runtime.
            map[FeatureComboMode.WITHOUT_FEATURE_COMBO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FeatureComboMode.WITH_FEATURE_COMBO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$camera2$adapter$FeatureComboMode = map;
    }
}
