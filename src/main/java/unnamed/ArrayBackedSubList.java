/*
 * Wraps an ArrayBackedList3 as a java.util.List whose length is the vector's size field. get, set
 * and remove check the index against that size first, while add hands the index and element to the
 * vector's insert unchecked.
 */
package unnamed;

import java.util.AbstractList;

/** The List view ArrayBackedList3.asList hands out: reads and writes go straight to the vector. */
public final class ArrayBackedSubList extends AbstractList {
    public final ArrayBackedList3 vector;

    public ArrayBackedSubList(ArrayBackedList3 vector) {
        this.vector = vector;
    }

    @Override
    public int size() {
        return this.vector.size;
    }

    @Override
    public Object get(int index) {
        // The bound is size, not elements.length, so spare array slots past size are refused.
        if (index < 0 || index >= this.vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + this.vector.size + " elements.");
        }
        return this.vector.elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        // get both checks the index and yields the old value that set returns.
        Object old = get(index);
        this.vector.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        this.vector.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        get(index);
        // The get call only checks bounds; its value is dropped before removeAt runs.
        return this.vector.removeAt(index);
    }
}
