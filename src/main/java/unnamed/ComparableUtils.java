/*
 * Ordering helpers for Comparable values: a comparison that accepts nulls, and the shared
 * natural-order comparator.
 */
package unnamed;

import java.util.Comparator;

public class ComparableUtils {
    public static int compareNullsFirst(Comparable left, Comparable right) {
        // Nulls sort first: two nulls give 0, only left null gives -1, only right null gives 1.
        return (left == null) ? ((right == null) ? 0 : -1) : ((right == null) ? 1
                : left.compareTo(right));
    }

    public static Comparator naturalOrder() {
        NaturalComparator comparator = NaturalComparator.INSTANCE;

        return comparator;
    }
}
