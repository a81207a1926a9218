/*
 * Stateless helpers over Java arrays: range copies via System.arraycopy, fills and sorting via
 * java.util.Arrays, range extraction via Kotlin's copyOfRange, concatenation and list wrapping.
 * Most methods first call getClass() on their array and comparator arguments only so that a null
 * fails at once with NullPointerException. copyFloats and the two WithDefaults methods read bits
 * of a flags int to replace arguments with defaults before an ordinary range copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ArrayUtils2 {
    public ArrayUtils2() {
    }

    /**
     * Arrays.asList returns a fixed-size view backed by the array itself: setting an element
     * writes through to the array, while add or remove throws UnsupportedOperationException.
     */
    public static List asList(Object[] array) {
        array.getClass();
        List list = Arrays.asList(array);
        list.getClass();
        return list;
    }

    /**
     * Copies source[startIndex, endIndex) into destination from destinationOffset: copyInts(1, 2, 5, a, b)
     * copies a[2..4] into b[1..3]. endIndex below startIndex makes arraycopy throw. copyLongs takes the
     * arrays first but the same indices.
     */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Bit 2 of flags resets the destination start to 0, bit 8 sets the end to the source length;
     * reading always starts at source index 0.
     */
    public static void copyIntsWithDefaults(int destinationOffset, int endIndex, int flags, int[] source, int[] destination) {
        if ((flags & 2) != 0) {
            destinationOffset = 0;
        }
        if ((flags & 8) != 0) {
            endIndex = source.length;
        }
        // With flags 10 (bits 2 and 8) and a five-element source, source[0..4] lands in
        // destination[0..4]; with flags 0 the passed offset and end are kept.
        copyInts(destinationOffset, 0, endIndex, source, destination);
    }

    /**
     * Bit 4 resets the source start to 0 and bit 8 sets the end to the source length; writing
     * always starts at destination index 0, so flags 12 copies the whole source to the
     * destination's front.
     */
    public static void copyObjectsWithDefaults(int startIndex, int endIndex, int flags, Object[] source, Object[] destination) {
        if ((flags & 4) != 0) {
            startIndex = 0;
        }
        if ((flags & 8) != 0) {
            endIndex = source.length;
        }
        copyObjects(0, startIndex, endIndex, source, destination);
    }

    /**
     * Always copies from index 0 to index 0: with bit 8 the whole source, otherwise exactly six
     * elements, so without that bit both arrays need at least six elements or arraycopy throws
     * IndexOutOfBoundsException.
     */
    public static void copyFloats(int flags, float[] source, float[] destination) {
        int length;
        if ((flags & 8) != 0) {
            length = source.length;
        } else {
            length = 6;
        }
        source.getClass();
        destination.getClass();
        System.arraycopy(source, 0, destination, 0, length);
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        array.getClass();
        // Arrays.copyOfRange pads past the end with zeros, so Kotlin's copyOfRange checks the end
        // index against the length first.
        byte[] copy = kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    public static Object[] copyOfRangeObjects(int fromIndex, int toIndex, Object[] array) {
        array.getClass();
        Object[] copy = kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static void fillInts(int value, int[] array) {
        array.getClass();
        Arrays.fill(array, 0, array.length, value);
    }

    public static void fillLongs(long value, long[] array) {
        array.getClass();
        Arrays.fill(array, 0, array.length, value);
    }

    public static void fillAll(Object[] array, Object value) {
        fillRange(0, array.length, value, array);
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        first.getClass();
        second.getClass();
        int firstLength = first.length;
        int secondLength = second.length;
        // Arrays.copyOf zero-pads to the combined length, then the second array overwrites that
        // tail: [1, 2] and [3] give [1, 2, 0] and then [1, 2, 3]. A combined length past
        // Integer.MAX_VALUE wraps negative and copyOf throws NegativeArraySizeException.
        byte[] result = Arrays.copyOf(first, firstLength + secondLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

    public static void sortArray(Comparator comparator, Object[] array) {
        array.getClass();
        comparator.getClass();
        //noinspection NewApi
        if (array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }

    public ArrayUtils2(int unused) {
    }
}
