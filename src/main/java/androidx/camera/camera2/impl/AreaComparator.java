/*
 * Compares two Size objects by pixel area; both arguments must be Size, or the casts throw
 * ClassCastException.
 */
package androidx.camera.camera2.impl;

import android.util.Size;


import java.util.Comparator;

// Orders sizes by their area.
public final class AreaComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        // Multiplying as long keeps products beyond int range from overflowing.
        Long firstArea = (long) firstSize.getWidth() * (long) firstSize.getHeight();
        Size secondSize = (Size) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstArea, (long) secondSize.getWidth() * (long) secondSize.getHeight());
    }
}
