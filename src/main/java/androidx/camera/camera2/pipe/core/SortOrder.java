/*
 * One Comparator class that switches on kind to order a different value type for each kind:
 * string-keyed pairs, ranked entries, Scope, ActivityTransition, View depth and Feature. Each
 * branch casts both arguments to its own type, so an instance of the wrong type fails with
 * ClassCastException.
 */
package androidx.camera.camera2.pipe.core;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.WeakHashMap;

import bridge.ViewRegistry;
import ranking.RankedEntry;
import kotlin.Pair;

// Comparator whose ordering depends on the kind of values it was created for.
public final class SortOrder implements Comparator {

    public static final SortOrder scopeOrder;
    public static final SortOrder featureOrder;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                // compareValues puts a null first key before any non-null one.
                return kotlin.comparisons.ComparisonsKt
                        .compareValues((String) ((Pair) o1).getFirst(),
                                (String) ((Pair) o2).getFirst());

            case 1:
                RankedEntry n1 = (RankedEntry) o1;
                RankedEntry n2 = (RankedEntry) o2;

                // Ascending rank, e.g. ranks 2 and 5 give -3, so the rank-2 entry comes first.
                return n1.rank - n2.rank;

            case 2:
                // Kinds 2 and 3 give the same order, the natural order of the rof field.
                return ((Scope) o1).rof.compareTo(((Scope) o2).rof);

            case 3:
                
                Scope s1 = (Scope) o1;
                Scope s2 = (Scope) o2;
                return s1.rof.compareTo(s2.rof);

            case 4:
                
                ActivityTransition at1 = (ActivityTransition) o1;
                ActivityTransition at2 = (ActivityTransition) o2;
                // A null argument throws NullPointerException here, before any field is read.
                java.util.Objects.requireNonNull(at1);
                java.util.Objects.requireNonNull(at2);

                // tni decides first, and rof is compared only when tni values tie.
                int i1 = at1.tni;
                int i2 = at2.tni;
                if (i1 != i2)
                    if (i1 < i2)
                        return -1;
                    else
                        return 1;

                i1 = at1.rof;
                i2 = at2.rof;
                if (i1 == i2) {
                    return 0;
                } else {
                    if (i1 < i2) {
                        return -1;
                    } else {
                        return 1;
                    }
                }

            case 5:
                
                View v1 = (View) o1;
                View v2 = (View) o2;
                WeakHashMap weakhashmap = ViewRegistry.views;
                // Descending by Z: Z 4 against Z 1 returns -1, so the higher view comes first.
                float f3 = v1.getZ();
                float f4 = v2.getZ();
                if (f3 > f4) {
                    return -1;
                }
                return f3 < f4 ? 1 : 0;

            default:
                
                Feature f1 = (Feature) o1;
                Feature f2 = (Feature) o2;
                // Reached by kind 6 and by any other unmatched kind. tni decides first, and
                // foecnatsni() breaks ties as a long.
                if (!f1.tni.equals(f2.tni)) {
                    return f1.tni.compareTo(f2.tni);
                } else {
                    return Long.compare(f1.foecnatsni(), f2.foecnatsni());
                }
        }
    }
    
    public final int kind;
    static
    {
        // Built once at class load. Kind 6 has no case of its own, so featureOrder uses the
        // default branch.
        scopeOrder = new SortOrder(2);
        featureOrder = new SortOrder(6);
    }
}
