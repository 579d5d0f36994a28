// Stand-in for an outlined throw helper R8 placed in appcompat (AAR-only library):
// the insets callback entry at index has no usable type, so it builds the cast failure to throw.
package androidx.appcompat.app;

import java.util.List;

public final class InsetsEntryErrors {
  public static ClassCastException unusableEntry(int index, List<?> entries) {
    Object entry = entries.get(index);
    return new ClassCastException("Insets callback entry " + index + " of unusable type " + (entry == null ? "null" : entry.getClass().getName()));
  }
}
