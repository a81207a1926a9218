/*
 * Serializable singleton Comparator that orders Comparable values by descending natural order;
 * readResolve keeps deserialized copies on INSTANCE, and reverse returns NaturalOrdering.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalReverseOrdering extends BaseOrdering implements Serializable {
    private static final long serialVersionUID = 0;
    public static final NaturalReverseOrdering INSTANCE = new NaturalReverseOrdering();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override // unnamed.BaseOrdering
    public final BaseOrdering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Throws NullPointerException when the first argument is null, even if both arguments are
        // null.
        comparable.getClass();
        // The arguments are swapped: compare(1, 2) is 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

    public NaturalReverseOrdering() {
        super(0);
    }
}
