/*
 * Comparator singleton that orders Comparable values from largest to smallest by calling
 * right.compareTo(left); null arguments throw NullPointerException, and reversed() returns
 * NaturalOrder.INSTANCE.
 */
package unnamed;

import java.util.Comparator;

final class ReverseNaturalOrder implements Comparator {

    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    public ReverseNaturalOrder() {
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable comparable = (Comparable) left;
        Comparable comparable1 = (Comparable) right;
        comparable.getClass();
        comparable1.getClass();
        return comparable1.compareTo(comparable);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
