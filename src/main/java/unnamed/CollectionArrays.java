/*
 * Copies a Collection into arrays without trusting size(): both methods allocate from the reported
 * size, then grow while the iterator keeps yielding and trim when it runs out early. toObjectArray
 * returns a fresh Object array or the shared empty one; toTypedArray fills the caller's array when
 * it is big enough and otherwise allocates one of the same component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionArrays {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final boolean areEqual(long first, long second) {return first == second;}

    public static final Object[] toObjectArray(final Collection collection) {
        collection.getClass();
        final int size = collection.size();
        final Object[] empty = CollectionArrays.EMPTY_ARRAY;
        // Both a zero size and an iterator with no elements return the shared EMPTY_ARRAY, so
        // writing into it would affect every caller.
        if (size == 0) {
            return empty;
        }
        final Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the maximum array size.
                int newSize = next * 3 + 1 >>> 1;
                // Growth example: after 4 elements, (4 * 3 + 1) >>> 1 = 6. If the product
                // overflows so the result is not larger than next, the size is capped at
                // 2147483645, and an array already at that cap throws OutOfMemoryError.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator yielded fewer elements than size() reported, so the array is
                // trimmed to the count actually read.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    public static final Object[] toTypedArray(final Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection, a null at index 0 marks the end of the contents in the
            // caller's array.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            final Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grow by half, capped just below the maximum array size.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was used, a null right after the last element
                        // marks the end instead of trimming, so the caller keeps its own array.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size() was positive but the iterator yielded nothing; handled like an
            // empty collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    public static String pointerIdToString(long id) { return "PointerId(value=" + id + ")"; }
}
