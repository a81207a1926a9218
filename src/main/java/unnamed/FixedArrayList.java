/*
 * Wraps a caller-supplied array as a list, but every query reports zero: size and trailing count
 * are 0, copyInto copies nothing, and get passes 0 as the size to checkElementIndex. EMPTY shares
 * one zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class FixedArrayList extends ArrayCollectionBase {
    public static final FixedArrayList EMPTY = new FixedArrayList(new Object[0]);
    public final transient Object[] elements;

    @Override
    public final int copyInto(Object[] a) {
        Object[] snapshotArray = elements;
        System.arraycopy(snapshotArray, 0, a, 0, 0);
        return 0;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getTrailingCount() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, 0);
        Object element = elements[index];
        // A null slot raises NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return 0;
    }

    public FixedArrayList(Object[] array) {
        super(1);
        this.elements = array;
    }
}
