/*
 * Base for immutable random-access lists built on get(i) and size(). The add, addAll, remove and
 * set overloads here throw UnsupportedOperationException, while search, equality, hashing,
 * iteration, reversal and sub-ranges are all derived from those two methods. Iterators are
 * IndexedListIterator instances over this list, and empty lists share one iterator over
 * ArrayBackedList.EMPTY. of, subList and reverse return shared or existing instances where they
 * can instead of new wrappers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList5 extends ImmutableCollection2 implements List, RandomAccess {
    /**
     * Shared by every empty list's listIterator call, so no iterator is allocated for empty lists.
     */
    public static final IndexedListIterator EMPTY_LIST_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

    /**
     * A count of zero returns the shared EMPTY list and ignores the array; otherwise the array is
     * wrapped with count i.
     */
    public static ArrayBackedList of(int i, Object[] objArr) {
        return i == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(i, objArr);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollection2
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List, java.util.Collection
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Sizes are checked first. Against a RandomAccess list, elements are compared by index;
        // otherwise both lists are walked with iterators in lockstep. Elements match when
        // identical or when the left one equals the right, so a null on either side is handled.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object obj3 = get(i);
                            Object obj4 = list.get(i);
                            if (obj3 != obj4 && (obj3 == null || !obj3.equals(obj4))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    IndexedListIterator listIterator = listIterator(0);
                    Iterator it = list.iterator();
                    Object next;
                    Object next2;
                    do {
                        if (!listIterator.hasNext()) {
                            return !it.hasNext();
                        }
                        if (!it.hasNext()) {
                            return false;
                        }
                        next = listIterator.next();
                        next2 = it.next();
                    } while (next == next2 || next != null && next.equals(next2));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Uses the same 31-based polynomial as List.hashCode, starting from 1. For element hashes
        // 5 and 7 the result is (31 + 5) * 31 + 7 = 1123.
        int i2 = 1;
        for (int i3 = 0; i3 < size; i3++) {
            i2 = i2 * 31 + get(i3).hashCode();
        }
        return i2;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Null is never found, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.util.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, returning the highest matching position.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList5 reverse() {
        // Lists of zero or one element are their own reverse, so no wrapper is made.
        return size() <= 1 ? this : new ReversedList(this);
    }

    @Override // java.util.List
    public ImmutableList5 subList(int i, int i2) {
        Indices.checkRange(i, i2, size());
        // Length of the range. Example: on a list of 10, subList(2, 5) gives a SubListView
        // starting at 2 with length 3, subList(0, 10) returns this, and subList(4, 4) returns
        // EMPTY.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override // java.util.List
    public final IndexedListIterator listIterator(int i) {
        // The start index is validated against size() before the empty case is handled.
        Indices.checkIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }

    public ImmutableList5(int i) {
        super(i);
    }
}
