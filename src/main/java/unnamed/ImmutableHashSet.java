/*
 * Builds immutable hash sets from an element array. copyOf picks the empty set, a singleton or a
 * hashed set backed by an open-addressing table whose size chooseTableSize derives. equals and
 * hashCode follow the Set contract, with a shortcut on cached hash codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSet extends ImmutableCollection implements Set {
    public transient ImmutableList5 map;

    /**
     * Rounds up to a power of two that keeps the table at most 70 percent full. For size 5 it
     * starts at highestOneBit(4) = 4 and doubles to 8, and 8 * 0.7 = 5.6 covers 5, so the result
     * is 8. Sizes below 2 count as 2 and give 4; from 751619276 up to 2^30 the result is 2^30.
     */
    public static int chooseTableSize(int setSize) {
        int size = Math.max(setSize, 2);
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < size);
            return tableSize;
        }
        if (size < 1073741824) {
            return 1073741824;
        }
        Logger3.fail("collection too large");
        return 0;
    }

    /**
     * Compacts the first count elements in place, dropping duplicates and nulling the tail, so the
     * caller's array is changed. With more than one element, a null is reported and yields null;
     * count 1 gives a singleton and count 0 the shared empty set.
     */
    public static ImmutableHashSet copyOf(int count, Object... elements) {
        if (count != 0) {
            if (count != 1) {
                int tableSize = chooseTableSize(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueCount = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        ErrorReporter.report(ViewAndTextUtils.concatIntAndString(index, "at index "));
                        return null;
                    }
                    int elementHash = element.hashCode();
                    int probe = HashSpread.spread(elementHash);
                    // open addressing: walk the table until a free slot or an equal element
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            hashCode += elementHash;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }
                Arrays.fill(elements, uniqueCount, count, null);
                if (uniqueCount == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonImmutableSet(element);
                }
                // If the distinct elements fit a table under half the current size, rebuilds with
                // the smaller table: 10 inputs get 16 slots, but 2 distinct elements need only 4,
                // which is below 8.
                int halfTable = tableSize / 2;
                if (chooseTableSize(uniqueCount) < halfTable) {
                    return copyOf(uniqueCount, elements);
                }
                int length = elements.length;
                // Trims the array only when less than three quarters of it is used; for length 10
                // the cut-off is 5 + 2 = 7.
                Object[] uniqueElements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new ImmutableHashSet2(hashCode, mask, uniqueCount, uniqueElements, table);
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        return ImmutableHashSet2.EMPTY_SET;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            // Two hashed sets whose cached hash codes differ cannot be equal, so the element check
            // is skipped.
            if (!(other instanceof ImmutableHashSet) || !(this instanceof ImmutableHashSet2) || !(other instanceof ImmutableHashSet2)
                    || ((ImmutableHashSet2) this).cachedHashCode == other.hashCode()) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Set) {
                    Set set = (Set) other;
                    // A set whose contains throws for an element is treated as not equal.
                    try {
                        if (size() == set.size() && containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public ImmutableHashSet(int flags) {
        super(flags);
    }
}
