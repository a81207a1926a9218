/*
 * A TreeSet whose ordering, and its test for duplicate elements, both come from the comparator
 * passed in.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<T> extends TreeSet<T> {
    public ComparatorTreeSet(Comparator<T> comparator) {
        super(comparator);
    }
}
