// Stand-in for androidx.fragment's merged activity-result contract class (AAR-only library); kind 2 starts an activity for its result.
package androidx.fragment.app;

import androidx.activity.result.contract.ActivityResultContracts;

public final class g_2 extends ActivityResultContracts.StartActivityForResult {
  public g_2(int kind) {
  }
}
