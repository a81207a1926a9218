/*
 * Exposes an array as a read-only Collection: every mutator throws UnsupportedOperationException,
 * and queries, iteration and size go straight to the array. The shareArray flag decides whether
 * toArray may hand out the backing array or must return a copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayList implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * The constructor keeps the caller's array itself, so later writes to that array show through
     * this collection.
     */
    public final Object[] array;
    public final boolean shareArray;

    public ReadOnlyArrayList(Object[] array, boolean shareArray) {
        // Rejects a null array with NullPointerException at construction, so no other method sees
        // a null array.
        array.getClass();
        this.array = array;
        this.shareArray = shareArray;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    @Override
    public final boolean contains(Object obj) {
        return ArrayJoiner.contains(this.array, obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained in any collection, even one backed by an empty array.
        if (((Collection) iterable).isEmpty()) {
            return true;
        } else {
            // Stops at the first element the array does not contain.
            for (Object element : (Iterable) iterable) {
                if (!ArrayJoiner.contains(this.array, element)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.array.length == 0;
    }


    @Override
    public final Iterator iterator() {
        Object[] array = this.array;
        array.getClass();
        // Iterates the backing array in index order without copying it.
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.array.length;
    }

    // Returns the backing array itself only when sharing is allowed and it is a plain Object[]
    @Override
    public final Object[] toArray() {
        Object[] array = this.array;
        array.getClass();
        // The exact-class test means an array created as String[] is copied even with sharing on,
        // so callers always get a true Object[] that can hold any object; for example a shared
        // Object[] of length 3 is returned as is, a String[] of length 3 comes back as a new
        // Object[3].
        if (shareArray && array.getClass().equals(Object[].class)) {
            return array;
        } else {
            Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
            copy.getClass();
            return copy;
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        // A null target array throws NullPointerException; otherwise the copy into a typed array
        // is done by CollectionArrays.toTypedArray.
        return CollectionArrays.toTypedArray(this, array);
    }
}
