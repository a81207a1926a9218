/*
 * Collects objects into a growable Object array: elements is the buffer, size counts the filled
 * slots, and each add path calls ensureCapacity first so writing at elements[size] stays in
 * bounds. forceCopy makes the next ensureCapacity copy the buffer even when it is already big
 * enough.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {

    public Object[] elements;
    public boolean forceCopy;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        PackageUtils.checkNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Growth is 1.5 times plus one, and if that still falls short, minCapacity is rounded up to a
     * power of two, e.g. old 4, min 20: 4+2+1=7 is too small, so highestOneBit(19)=16 shifted left
     * gives 32. A negative minCapacity means size plus the request overflowed int.
     */
    public static int expandCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            Logger3.failOverflow("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }

        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A growth step that overflowed turns negative and is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public final void add(Object element) {
        // getClass() throws NullPointerException on a null element before anything is stored.
        element.getClass();
        ensureCapacity(1);
        elements[size++] = element;
    }

    public final void addAllArray(Object... elements) {
        int variableArgumentsLength = elements.length;
        ElementChecks.checkNotNull(variableArgumentsLength, elements);
        ensureCapacity(variableArgumentsLength);
        System.arraycopy(elements, 0, this.elements, size, variableArgumentsLength);
        size += variableArgumentsLength;
    }

    public abstract ArrayBuilder appendItem(Object elt);

    public final void addAllIterable(Iterable elements) {
        if (elements instanceof Collection) {
            Collection<?> collection = (Collection<?>) elements;
            ensureCapacity(collection.size());
            // An ArrayListBase copies straight into the buffer and returns the new size, while any
            // other iterable goes one element at a time through the subclass's appendItem.
            if (collection instanceof ArrayListBase) {
                size = (((ArrayListBase) collection)).copyIntoArray(size, this.elements);
                return;
            }
        }
        for (Object elt : elements) {
            appendItem(elt);
        }
    }

    public final void ensureCapacity(int additionalCapacity) {
        int oldCapacity = this.elements.length;
        int newCapacity = expandCapacity(oldCapacity, size + additionalCapacity);
        if (newCapacity > oldCapacity || forceCopy) {
            elements = Arrays.copyOf(elements, newCapacity);
            forceCopy = false;
        }
    }
}
