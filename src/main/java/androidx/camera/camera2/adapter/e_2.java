package androidx.camera.camera2.adapter;

import com.google.android.gms.internal.mlkit_common.jd;

import enums.EnumEntryList;

public enum e_2 {
  WITHOUT_FEATURE_COMBO,
  WITH_FEATURE_COMBO,
  WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;

  /**
   * Built once from values(), so every getEntries call returns the same list.
   */
  private static final EnumEntryList ENTRIES = jd.dezinorhcnys(values());

  private e_2() { /* Empty */ }

  public static EnumEntryList getEntries() {
    return ENTRIES;
  }
}
