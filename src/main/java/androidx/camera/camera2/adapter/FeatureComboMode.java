/*
 * Lists three feature-combo modes and exposes them as a cached EnumEntries list.
 */
package androidx.camera.camera2.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureComboMode {
  WITHOUT_FEATURE_COMBO,
  WITH_FEATURE_COMBO,
  WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;

  /**
   * Built once from values(), in declaration order.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  private FeatureComboMode() { /* Empty */ }

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
