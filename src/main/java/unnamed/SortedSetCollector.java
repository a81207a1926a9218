/*
 * A builder that gathers elements in the inherited array and turns them into an ArraySortedSet
 * ordered by the given comparator. appendItem, add and addElement only append, leaving sorting and
 * duplicate removal to buildSortedSet, which also marks the builder as shared.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedSetCollector extends ArrayCollectionBuilder {
    public final Comparator comparator;

    public SortedSetCollector(Comparator comparator) {
        super(4);
        // getClass rejects a null comparator with NullPointerException at construction rather than
        // at build time.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final ArrayBuilder appendItem(Object obj) {
        super.add(obj);
        return this;
    }

    @Override
    public final ArrayCollectionBuilder addAllIterable(Iterable iterable) {
        throw null;
    }

    @Override
    public final ArrayCollectionBuilder add(Object obj) {
        super.add(obj);
        return this;
    }

    public final void addElement(SetElement element) {
        super.add(element);
    }

    @Override
    public final ImmutableEntrySet build() {
        throw null;
    }

    public final ArraySortedSet buildSortedSet() {
        ArraySortedSet result;
        Object[] elements = this.elements;
        int size = this.size;
        Comparator comparator2 = this.comparator;
        // An empty builder yields the comparator's empty set without touching the array.
        if (size == 0) {
            result = SortedSetFactory.emptySet(comparator2);
        } else {
            int characteristics = SortedSetFactory.characteristics;
            ArrayChecks.checkElements(size, elements);
            // Sorting in place puts elements the comparator treats as equal next to each other, so
            // comparing each one with the last kept element drops every duplicate. For example,
            // [3, 1, 3, 2] becomes [1, 2, 3] with a null in the fourth slot.
            Arrays.sort(elements, 0, size, comparator2);
            // Compact the sorted array, dropping elements equal to their predecessor.
            int i2 = 1;
            int i3 = 1;
            while (i2 < size) {
                Object obj = elements[i2];
                if (comparator2.compare(obj, elements[i3 - 1]) != 0) {
                    elements[i3] = obj;
                    i3++;
                }
                i2++;
            }
            Arrays.fill(elements, i3, size, null);
            // The array is trimmed only when fewer than half its slots are used; for example, 4
            // distinct elements in 10 slots give a copy of length 4.
            if (i3 < elements.length / 2) {
                elements = Arrays.copyOf(elements, i3);
            }
            result = new ArraySortedSet(ImmutableList4.fromArray(i3, elements), comparator2);
        }
        // The builder's size is reset to the number of distinct elements, and shared is raised.
        this.size = result.elements.size();
        this.shared = true;
        return result;
    }
}
