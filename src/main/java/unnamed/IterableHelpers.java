/*
 * Static helpers over lists and iterables built on Guava predicates: removal by index range, a
 * match test, first-or-default and the last element.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

public abstract class IterableHelpers {

    // Removes matching elements after index j, then everything in [i, j).
    public static void removeMatchingOutside(List list, com.google.common.base.Predicate predicate, int i, int j) {
        // Walks from the end, so a removal never shifts an index not yet visited. Example: with
        // size 6, i=1 and j=3, indices 5 and 4 are tested, then 2 and 1 are removed, while 0 and 3
        // stay.
        for (int k = list.size() - 1; k > j; k--) {
            if (predicate.apply(list.get(k))) {
                list.remove(k);
            }
        }
        for (int l = j - 1; l >= i; l--) {
            list.remove(l);
        }
    }

    /**
     * Stops at the first match, and the counter only marks that one was found; an empty iterable
     * yields false.
     */
    public static boolean anyMatch(Iterable iterable, com.google.common.base.Predicate predicate) {
        Iterator iterator = iterable.iterator();
        int i = 0;
        int j;
        while (true) {
            if (!iterator.hasNext()) {
                j = -1;
                break;
            }
            if (predicate.apply(iterator.next())) {
                j = i;
                break;
            }
            i++;
        }
        return j != -1;
    }

    /**
     * The default is returned only for an empty collection; a null first element is returned as it
     * is.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, Object obj) {
        Iterator iterator = abstractCollection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return obj;
    }

    /**
     * Lists go through Strings2.getFromEnd and sorted sets through last(); any other iterable is
     * walked to its end, and an empty one fails on next() with NoSuchElementException.
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            // Empty lists go to MultiHelper.throwNoSuchElement; null is returned only if that call
            // returns.
            if (list.isEmpty()) {
                MultiHelper.throwNoSuchElement();
                return null;
            }
            return Strings2.getFromEnd(1, list);
        }
        if (iterable instanceof SortedSet) {
            return ((SortedSet) iterable).last();
        }
        Iterator iterator = iterable.iterator();
        Object next;
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }
}
