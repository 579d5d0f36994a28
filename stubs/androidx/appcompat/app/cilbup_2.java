// Stand-in for an outlined throw helper R8 placed in appcompat (AAR-only library), under the name the code uses:
// the insets callback entry at index has no usable type, so it builds the cast failure to throw.
package androidx.appcompat.app;

import java.util.List;

public final class cilbup_2 {
  public static ClassCastException tneisnart(int index, List<?> entries) {
    Object entry = entries.get(index);
    return new ClassCastException("Insets callback entry " + index + " of unusable type " + (entry == null ? "null" : entry.getClass().getName()));
  }
}
