/*
 * A read-only Collection view over an int array that exposes its values as UIntValue elements.
 * Queries read the array directly, iteration goes through IndexedArrayIterator, and array
 * conversion goes through CollectionArrays. Each mutating method throws
 * UnsupportedOperationException. The array passed in is kept rather than copied, so later writes
 * to it show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        super();
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        String message = "Operation is not supported for read-only collection";
        // toString() on a String returns the same string, so the message is unchanged.
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean addAll(Collection elements) {
        String message = "Operation is not supported for read-only collection";
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void clear() {
        String message = "Operation is not supported for read-only collection";
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        // Only UIntValue elements can match; any other object, including null, gives false.
        if (element instanceof UIntValue) {
            int value = ((UIntValue) element).value;
            int[] values = this.storage;
            found = ArrayJoiner.contains(value, values);
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        // An empty argument is always contained. Otherwise, the first element that is not a
        // UIntValue, or whose value is not in the array, ends the check with false.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof UIntValue && ArrayJoiner.contains(((UIntValue) element).value, this.storage)) {
                    continue;
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UIntArrayCollection)) {
            return false;
        } else {
            int[] otherStorage = ((UIntArrayCollection) other).storage;
            // Arrays use Object.equals, so two collections are equal only when they wrap the very
            // same array instance.
            return this.storage.equals(otherStorage);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents element by element.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        int[] values = this.storage;
        // Empty exactly when the array has length zero.
        int length = values.length;
        boolean empty = true;
        if (length != 0) {
            empty = false;
        }

        return empty;
    }

    @Override
    public final Iterator iterator() {
        IndexedArrayIterator iterator = new IndexedArrayIterator(6, this.storage);
        return (Iterator) iterator;
    }

    @Override
    public final boolean remove(Object element) {
        String message = "Operation is not supported for read-only collection";
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        String message = "Operation is not supported for read-only collection";
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        String message = "Operation is not supported for read-only collection";
        message = message.toString();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // getClass() rejects a null target array before the copy is handed to CollectionArrays.
        array.getClass();
        Object[] result = CollectionArrays.toTypedArray(this, array);
        return result;
    }

    @Override
    public final String toString() {
        String values = Arrays.toString(this.storage);
        return "UIntArray(storage=" + values + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }

}
