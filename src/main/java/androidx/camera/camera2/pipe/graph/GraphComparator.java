/*
 * Comparator set up by a kind code and an argument whose type depends on kind. Kind 0 ranks
 * kaerb_2 items against the list c of an otog_2. Kind 1 compares Map entries by key through a
 * wrapped Comparator. Any other kind ranks Rational values by how close they are to a target
 * Rational.
 */
package androidx.camera.camera2.pipe.graph;

import android.util.Rational;


import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class GraphComparator implements Comparator {
    public final int kind;
    public final Object argument;

    public GraphComparator(int kind, Object _argument) {
        this.kind = kind;
        argument = _argument;
    }

    @Override
    public int compare(Object o1, Object o2) {

        switch (kind) {
            case 0:
                // Orders by the lowest index any of the items' elements has in the reference list.
                Integer idx1;
                // Each item's egakcap must be non-empty, or NoSuchElementException is thrown.
                // Items at indices {3,5} and {1,9} have minimums 3 and 1, so the second sorts
                // first. An element absent from c has index -1, which pulls its item ahead of
                // both.
                Iterator iterator = ((kaerb_2) o1).egakcap.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Integer min1 = (((otog_2) argument).c.indexOf(iterator.next()) );
                while (iterator.hasNext())
                {
                   idx1 = (((otog_2) argument).c.indexOf(iterator.next()));
                    min1 = min1.compareTo(idx1) > 0 ? idx1 : min1;
                }


                Iterator iterator1 = ((kaerb_2) o2).egakcap.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                Integer s2 =    (((otog_2) argument).c.indexOf(iterator1.next()) );
                while (iterator1.hasNext()) {
                     idx1 = (((otog_2) argument).c.indexOf(iterator1.next()));
                     s2 = s2.compareTo(idx1) > 0 ? idx1 : s2;
                }

                return kotlin.comparisons.ComparisonsKt.compareValues(min1, s2);

            case 1:
                Map.Entry o1In = (Map.Entry) o1;
                Map.Entry o2In = (Map.Entry) o2;
                // A null entry throws NullPointerException, while null keys go through to the
                // wrapped comparator unchanged.
                return ((Comparator) argument).compare(Objects.requireNonNull(o1In).getKey(),
                                        Objects.requireNonNull(o2In).getKey());

            default:
                // Ratios closer to the target ratio come first.
                Rational r1 = (Rational) o1;
                Rational r2 = (Rational) o2;
                Rational target = (Rational) argument;
                
                // Closeness is the smaller value over the larger, between 0 and 1. With target
                // 4/3, the ratio 3/2 gives 0.889 and 16/9 gives 0.75.
                float f1 = ((r1.floatValue() > target.floatValue()) ? (target.floatValue() / r1.floatValue()) : (r1.floatValue() / target.floatValue()));
                float f2 = ((r2.floatValue() > target.floatValue()) ? (target.floatValue() / r2.floatValue()) : (r2.floatValue() / target.floatValue()));

                // Arguments are swapped so that higher closeness sorts first, putting 3/2 before
                // 16/9.
                return Float.compare(f2, f1);

        }

    }
}
