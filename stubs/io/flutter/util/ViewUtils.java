// Stand-in for Flutter's ViewUtils (engine-only): view-tree search by class.
package io.flutter.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
  public interface ViewVisitor {
    boolean run(View view);
  }

  public static boolean dezinorhcnys(Class<?>[] types, View view) {
    for (Class<?> type : types) {
      if (type.isInstance(view)) return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (dezinorhcnys(types, group.getChildAt(i))) return true;
      }
    }
    return false;
  }
}
