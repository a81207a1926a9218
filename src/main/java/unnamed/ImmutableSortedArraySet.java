/*
 * Implements an immutable NavigableSet over an ImmutableList5 that must already be sorted by its
 * comparator, as Collections.binarySearch requires; nothing here checks that order. lowerBound and
 * upperBound turn binarySearch results into insertion indices. ceiling, floor, higher, lower and
 * every range view build on those indices, with subSetByIndex slicing the list. Mutating methods
 * throw UnsupportedOperationException. descendingSet builds a reversed twin once and links the
 * pair so each returns the other.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class ImmutableSortedArraySet extends ImmutableHashSet implements NavigableSet, Iterable {
    /**
     * Shared empty set under natural order, returned for empty slices only when the comparator is
     * NaturalComparator.INSTANCE.
     */
    public static final ImmutableSortedArraySet EMPTY;
    /**
     * Lazily built reversed twin; being transient, it is rebuilt on demand.
     */
    public transient ImmutableSortedArraySet descending;
    public final transient Comparator comparator;
    public final transient ImmutableList5 elements;

    static {
        EmptyListIterator emptyIterator = ImmutableList5.EMPTY_LIST_ITERATOR;
        EMPTY = new ImmutableSortedArraySet(ArrayImmutableList.EMPTY, NaturalComparator.INSTANCE);
    }

    public ImmutableSortedArraySet(ImmutableList5 immutableList5, Comparator comparator) {
        super(0);
        this.comparator = comparator;
        this.elements = immutableList5;
    }

    public final void addFirst(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void addLast(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.elements.copyIntoArray(objArr);
    }

    /**
     * Smallest element >= obj. With [10, 20, 30], ceiling(20) finds index 1. ceiling(25) gets -3
     * from binarySearch, and ~(-3) = 2 gives 30. ceiling(35) reaches index 3 = size and returns
     * null.
     */
    @Override
    public final Object ceiling(Object obj) {
        int iLowerBound = lowerBound(obj, true);
        if (iLowerBound == this.elements.size()) {
            return null;
        }
        return this.elements.get(iLowerBound);
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    /**
     * Null, and any element the comparator rejects with ClassCastException, both count as absent.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * A SetBackedCollection is compared through its set. The merge below runs only when the other
     * collection shares this comparator and has at least two elements; otherwise the inherited
     * check decides.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        if (collection instanceof SetBackedCollection) {
            collection = ((SetBackedCollection) collection).asSet();
        }
        if (!ComparatorChecks.hasSameComparator(this.comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        EmptyListIterator elementIterator = this.elements.listIterator(0);
        Iterator it = collection.iterator();
        // An empty set cannot contain the two or more elements the other side holds here.
        if (!elementIterator.hasNext()) {
            return false;
        }
        Object next = it.next();
        Object next2 = elementIterator.next();
        // Both sides share the same order, so a single merge pass decides containment
        try {
            while (true) {
                // With this [1, 3, 5] and other [3, 5]: 1 < 3 advances this side, and 3 = 3 moves
                // the other to 5. Then 3 < 5 advances, and 5 = 5 exhausts the other, so the result
                // is true. An element of this set above the wanted one means the wanted one is
                // missing.
                int compare = this.comparator.compare(next2, next);
                if (compare < 0) {
                    if (!elementIterator.hasNext()) {
                        return false;
                    }
                    next2 = elementIterator.next();
                } else if (compare != 0) {
                    return false;
                } else {
                    if (!it.hasNext()) {
                        return true;
                    }
                    next = it.next();
                }
            }
        } catch (ClassCastException | NullPointerException unused) {
            // Elements that cannot be compared, or nulls, make the answer false.
            return false;
        }
    }

    @Override
    public final int arrayStart() {
        return this.elements.arrayStart();
    }

    @Override
    public final Iterator<Object> descendingIterator() {
        // Iterates the reversed list from its start, yielding elements largest first.
        return this.elements.reverse().listIterator(0);
    }

    /**
     * The twin is ordered by Collections.reverseOrder of this comparator. Setting both descending
     * fields makes descendingSet().descendingSet() return this same instance.
     */
    @Override
    public final NavigableSet descendingSet() {
        ImmutableSortedArraySet sortedIheritedSet = this.descending;
        if (sortedIheritedSet == null) {
            Comparator<Object> reverseOrder = Collections.reverseOrder(this.comparator);
            ImmutableSortedArraySet reversed;
            if (isEmpty()) {
                if (NaturalComparator.INSTANCE != reverseOrder) {
                    EmptyListIterator emptyIterator = ImmutableList5.EMPTY_LIST_ITERATOR;
                    reversed = new ImmutableSortedArraySet(ArrayImmutableList.EMPTY, reverseOrder);
                } else {
                    reversed = EMPTY;
                }
            } else {
                reversed = new ImmutableSortedArraySet(this.elements.reverse(), (Comparator) reverseOrder);
            }
            sortedIheritedSet = reversed;
            this.descending = sortedIheritedSet;
            sortedIheritedSet.descending = this;
        }
        return sortedIheritedSet;
    }

    @Override
    public final int arrayEnd() {
        return this.elements.arrayEnd();
    }

    /**
     * Sets of different sizes are unequal, and two empty sets are equal. With the same comparator,
     * both sets iterate in the same order and are compared in lockstep; a null, a mismatch, a
     * ClassCastException or running out of the other set's elements gives false. With a different
     * comparator, containsAll decides once the sizes match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            ImmutableList5 immutableList5 = this.elements;
            if (immutableList5.size() == set.size()) {
                if (isEmpty()) {
                    return true;
                }
                Collection collection = (Collection) set;
                Comparator<Object> comparator = this.comparator;
                if (!ComparatorChecks.hasSameComparator(comparator, collection)) {
                    return containsAll(set);
                }
                Iterator it = set.iterator();
                try {
                    EmptyListIterator elementIterator = immutableList5.listIterator(0);
                    while (elementIterator.hasNext()) {
                        Object objNext = elementIterator.next();
                        Object objNext2 = it.next();
                        if (objNext2 == null || comparator.compare(objNext, objNext2) != 0) {
                            return false;
                        }
                    }
                    return true;
                } catch (ClassCastException | NoSuchElementException unused) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    /**
     * Throws through Log2.throwNoSuchElement when the set is empty.
     */
    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        Log2.throwNoSuchElement();
        return null;
    }

    /**
     * Largest element <= obj. With [10, 20, 30], floor(20) gets upperBound 2, so index 1 and 20.
     * floor(5) gets 0 - 1 = -1 and returns null.
     */
    @Override
    public final Object floor(Object obj) {
        int iUpperBound = upperBound(obj, true) - 1;
        if (iUpperBound != -1) {
            return this.elements.get(iUpperBound);
        }
        return null;
    }

    public final Object getFirst() {
        return first();
    }

    public final Object getLast() {
        return last();
    }

    /**
     * Elements strictly below obj; obj.getClass() throws on null before any search.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        obj.getClass();
        return subSetByIndex(0, upperBound(obj, false));
    }

    /**
     * higher(20) on [10, 20, 30] gets lowerBound 2, so 30; reaching the size index means no
     * element is greater.
     */
    @Override
    public final Object higher(Object obj) {
        int iLowerBound = lowerBound(obj, false);
        if (iLowerBound == this.elements.size()) {
            return null;
        }
        return this.elements.get(iLowerBound);
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ImmutableList5 immutableList5 = this.elements;
            return immutableList5.get(immutableList5.size() - 1);
        }
        Log2.throwNoSuchElement();
        return null;
    }

    /**
     * lower(20) on [10, 20, 30] gets upperBound 1, so index 0 and 10.
     */
    @Override
    public final Object lower(Object obj) {
        int iUpperBound = upperBound(obj, false) - 1;
        if (iUpperBound != -1) {
            return this.elements.get(iUpperBound);
        }
        return null;
    }

    @Override
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException();
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    /**
     * Rejects a lower bound above the upper one, then slices twice: first the tail from obj
     * inclusive, then that tail's head before obj2, searched in the slice's own indices. With [10,
     * 20, 30, 40], subSet(20, 40) first takes [20, 30, 40], then upperBound(40, false) = 2 gives
     * [20, 30].
     */
    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        if (this.comparator.compare(obj, obj2) > 0) {
            ErrorReporter2.throwIllegalArgument();
            return null;
        }
        ImmutableSortedArraySet sortedIheritedSet = subSetByIndex(lowerBound(obj, true), this.elements.size());
        return sortedIheritedSet.subSetByIndex(0, sortedIheritedSet.upperBound(obj2, false));
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        obj.getClass();
        return subSetByIndex(lowerBound(obj, true), this.elements.size());
    }

    /**
     * Index just past every element below obj, and also past an equal one when inclusive. A miss
     * returns the insertion point ~r, undoing binarySearch's -(point) - 1.
     */
    public final int upperBound(Object obj, boolean inclusive) {
        obj.getClass();
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        if (iBinarySearch < 0) {
            return ~iBinarySearch;
        }
        return inclusive ? iBinarySearch + 1 : iBinarySearch;
    }

    /**
     * Index of the first element at or above obj when inclusive, or strictly above it otherwise; a
     * miss gives the insertion point either way.
     */
    public final int lowerBound(Object obj, boolean inclusive) {
        obj.getClass();
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        return iBinarySearch >= 0 ? inclusive ? iBinarySearch : iBinarySearch + 1 : ~iBinarySearch;
    }

    /**
     * The full range returns this set, and start >= end yields an empty set that keeps the
     * comparator.
     */
    public final ImmutableSortedArraySet subSetByIndex(int start, int end) {
        ImmutableList5 immutableList5 = this.elements;
        if (start == 0 && end == immutableList5.size()) {
            return this;
        }
        Comparator<Object> comparator = this.comparator;
        if (start >= end) {
            if (NaturalComparator.INSTANCE != comparator) {
                EmptyListIterator emptyIterator = ImmutableList5.EMPTY_LIST_ITERATOR;
                return new ImmutableSortedArraySet(ArrayImmutableList.EMPTY, comparator);
            }
            return EMPTY;
        }
        return new ImmutableSortedArraySet(immutableList5.subList(start, end), comparator);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean inclusive) {
        obj.getClass();
        return subSetByIndex(0, upperBound(obj, inclusive));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean inclusive) {
        obj.getClass();
        return subSetByIndex(lowerBound(obj, inclusive), this.elements.size());
    }

    /**
     * Same two-step slicing as subSet(Object, Object), using the given inclusivity at each end.
     */
    @Override
    public final NavigableSet subSet(Object obj, boolean fromInclusive, Object obj2, boolean toInclusive) {
        obj.getClass();
        obj2.getClass();
        if (this.comparator.compare(obj, obj2) > 0) {
            ErrorReporter2.throwIllegalArgument();
            return null;
        }
        ImmutableSortedArraySet sortedIheritedSet = subSetByIndex(lowerBound(obj, fromInclusive), this.elements.size());
        return sortedIheritedSet.subSetByIndex(0, sortedIheritedSet.upperBound(obj2, toInclusive));
    }
}
