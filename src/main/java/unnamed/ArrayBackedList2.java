/*
 * An immutable list view over an object array that takes every second slot from offset onward, so
 * element i is elements[offset + 2*i]. It reports itself as partial and refuses null entries on
 * read.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList2 extends ImmutableList4 {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ArrayBackedList2(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, this.length);
        // The bounds check uses length, not the array size. With offset 1, index 2 reads
        // elements[5].
        Object obj = this.elements[index * 2 + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
