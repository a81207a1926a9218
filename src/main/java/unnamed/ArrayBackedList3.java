/*
 * A growable array list. Elements sit in the first size slots of an array, which grows to double
 * its length or to the needed size when full. Slots past size are set back to null by clear and by
 * the removal methods. Insert methods first shift the tail right with System.arraycopy and then
 * write the new items; removals shift the tail left. asList returns a cached ArrayBackedSubList
 * over this same storage. Indexes are not checked here, so inserts need 0..size and removeAt needs
 * 0..size-1.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList3 implements RandomAccess {
    public ArrayBackedSubList subListView;
    public Object[] elements;
    /**
     * Count of live elements; it never exceeds elements.length.
     */
    public int size;

    public ArrayBackedList3(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * Shifting the tail one slot right opens a gap. For example, [a,b,c] with insert(1,x) copies b
     * and c to slots 2 and 3, giving [a,x,b,c]. When index equals size nothing moves, so this acts
     * like add.
     */
    public final void insert(int index, Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int count = this.size;
        if (index != count) {
            System.arraycopy(array, index, array, index + 1, count - index);
        }
        array[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int count = this.size;
        array[count] = element;
        this.size = count + 1;
    }

    /**
     * Opens a gap of otherSize slots, then copies other's live slice in one block. An empty other
     * returns early, before any growth.
     */
    public final void insertAll(int index, ArrayBackedList3 other) {
        int otherSize = other.size;
        if (otherSize == 0) {
            return;
        }
        int newSize = this.size + otherSize;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int count = this.size;
        if (index != count) {
            System.arraycopy(array, index, array, index + otherSize, count - index);
        }
        System.arraycopy(other.elements, 0, array, index, otherSize);
        this.size += otherSize;
    }

    public final void insertList(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size() + this.size;
        if (this.elements.length < size) {
            ensureCapacity(size);
        }
        Object[] array = this.elements;
        int count = this.size;
        if (index != count) {
            // list.size() is read again several times, so the list must not change during the
            // call.
            System.arraycopy(array, index, array, list.size() + index, count - index);
        }
        int listSize = list.size();
        for (int offset = 0; offset < listSize; offset++) {
            array[index + offset] = list.get(offset);
        }
        this.size = list.size() + this.size;
    }

    /**
     * Returns false and changes nothing for an empty collection, and true otherwise. The gap is
     * sized from collection.size() before iterating, so the iterator must yield exactly that many
     * elements.
     */
    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size() + this.size;
        if (this.elements.length < size) {
            ensureCapacity(size);
        }
        Object[] array = this.elements;
        int count = this.size;
        if (index != count) {
            System.arraycopy(array, index, array, collection.size() + index, count - index);
        }
        int position = 0;
        for (Object element : collection) {
            int nextPosition = position + 1;
            // position goes negative only if the running count overflows int, and then an overflow
            // error is raised.
            if (position < 0) {
                ArrayUtils.throwOverflow();
                throw null;
            }
            array[position + index] = element;
            position = nextPosition;
        }
        this.size = collection.size() + this.size;
        return true;
    }

    public final List asList() {
        ArrayBackedSubList arrayBackedSubList = this.subListView;
        if (arrayBackedSubList != null) {
            return arrayBackedSubList;
        }
        ArrayBackedSubList created = new ArrayBackedSubList(this);
        this.subListView = created;
        return created;
    }

    /**
     * Nulls each live slot so the array stops holding removed objects, but keeps the current
     * capacity.
     */
    public final void clear() {
        Object[] array = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            array[index] = null;
        }
        this.size = 0;
    }

    /**
     * Compares slots 0..size-1 using Objects2.areEqual. An empty list returns false before it
     * reads the array.
     */
    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last < 0) {
            return false;
        }
        for (int index = 0; !Objects2.areEqual(this.elements[index], element); index++) {
            if (index == last) {
                return false;
            }
        }
        return true;
    }

    public final int indexOf(Object element) {
        Object[] array = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (Objects2.areEqual(element, array[index])) {
                return index;
            }
        }
        return -1;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * Closes the gap by shifting the tail left, then nulls the last slot, which now holds a
     * duplicate. For example, [a,b,c] with removeAt(0) copies b and c to slots 0 and 1, nulls slot
     * 2, sets size to 2 and returns a.
     */
    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        if (index != count - 1) {
            int next = index + 1;
            System.arraycopy(array, next, array, index, count - next);
        }
        Object[] current = this.elements;
        int newSize = this.size - 1;
        this.size = newSize;
        current[newSize] = null;
        return removed;
    }

    /**
     * Removes indexes fromIndex..toIndex-1. For example, with size 5, removeRange(1,3) copies
     * slots 3 and 4 to slots 1 and 2, nulls slots 3 and 4, and leaves size 3. An empty or reversed
     * range changes nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            if (toIndex < this.size) {
                Object[] array = this.elements;
                System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            }
            int newSize = this.size - (toIndex - fromIndex);
            int last = this.size - 1;
            // This holds whenever at least one element was removed. The loop then nulls slots
            // newSize through last.
            if (newSize <= last) {
                int index = newSize;
                while (true) {
                    this.elements[index] = null;
                    if (index == last) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    /**
     * Grows to the larger of minCapacity and twice the current length, so a run of single adds
     * costs amortized constant time. For example, length 4 with minCapacity 5 gives 8. A
     * zero-length array grows straight to minCapacity.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] old = this.elements;
        int length = old.length;
        Object[] grown = new Object[Math.max(minCapacity, length * 2)];
        System.arraycopy(old, 0, grown, 0, length);
        this.elements = grown;
    }
}
