/*
 * Orders Size objects by width times height, ascending unless descending is set; any other element
 * type fails the cast with ClassCastException.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        // Widening to long before multiplying keeps large areas from overflowing int, and signum
        // leaves only -1, 0 or 1, so negating it for descending order is always safe.
        int compare = Long.signum((long) firstSize.getWidth() * firstSize.getHeight() - (long) secondSize.getWidth() * secondSize.getHeight());
        return descending ? compare * -1 : compare;
    }

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }
}
