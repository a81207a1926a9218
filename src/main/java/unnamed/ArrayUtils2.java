package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The getClass() calls are null checks that throw NullPointerException.
 */
public class ArrayUtils2 {
    public ArrayUtils2() {
    }

    public static List asList(Object[] array1) {
        array1.getClass();
        List list1 = Arrays.asList(array1);
        list1.getClass();
        return list1;
    }

    /**
     * Copies src[n2, n3) into dst from n1: copyInts(1, 2, 5, a, b) copies a[2..4] into b[1..3]. n3
     * below n2 makes arraycopy throw. copyLongs takes the arrays first but the same indices.
     */
    public static void copyBytes(int n1, int n2, int n3, byte[] array1, byte[] array2) {
        array1.getClass();
        array2.getClass();
        System.arraycopy(array1, n2, array2, n1, n3 - n2);
    }

    public static void copyInts(int n1, int n2, int n3, int[] array1, int[] array2) {
        array1.getClass();
        array2.getClass();
        System.arraycopy(array1, n2, array2, n1, n3 - n2);
    }

    public static void copyObjects(int n1, int n2, int n3, Object[] array1, Object[] array2) {
        array1.getClass();
        array2.getClass();
        System.arraycopy(array1, n2, array2, n1, n3 - n2);
    }

    public static void copyLongs(long[] array1, long[] array2, int n1, int n2, int n3) {
        array1.getClass();
        array2.getClass();
        System.arraycopy(array1, n2, array2, n1, n3 - n2);
    }

    /**
     * Bit 2 of n3 resets the destination start to 0, bit 8 sets the end to the source length;
     * reading always starts at source index 0.
     */
    public static void copyIntsWithDefaults(int n1, int n2, int n3, int[] array1, int[] array2) {
        if ((n3 & 2) != 0) {
            n1 = 0;
        }
        if ((n3 & 8) != 0) {
            n2 = array1.length;
        }
        copyInts(n1, 0, n2, array1, array2);
    }

    /**
     * Here bit 4 resets the source start and bit 8 sets the end to the source length; the
     * destination start is always 0.
     */
    public static void copyObjectsWithDefaults(int n1, int n2, int n3, Object[] object, Object[] objectArray) {
        if ((n3 & 4) != 0) {
            n1 = 0;
        }
        if ((n3 & 8) != 0) {
            n2 = object.length;
        }
        copyObjects(0, n1, n2, object, objectArray);
    }

    /**
     * Bit 8 copies the whole source; otherwise exactly 6 floats, so shorter arrays throw.
     */
    public static void copyFloats(int n1, float[] objectArray1, float[] objectArray2) {
        int n2;
        if ((n1 & 8) != 0) {
            n2 = objectArray1.length;
        } else {
            n2 = 6;
        }
        objectArray1.getClass();
        objectArray2.getClass();
        System.arraycopy(objectArray1, 0, objectArray2, 0, n2);
    }

    public static byte[] copyOfRangeBytes(byte[] array1, int n1, int n2) {
        array1.getClass();
        // Arrays.copyOfRange pads past the end with zeros, so Kotlin's copyOfRange checks the end
        // index against the length first.
        byte[] array2 = kotlin.collections.ArraysKt.copyOfRange(array1, n1, n2);
        array2.getClass();
        return array2;
    }

    public static Object[] copyOfRangeObjects(int n1, int n2, Object[] object) {
        object.getClass();
        Object[] objectArray = kotlin.collections.ArraysKt.copyOfRange(object, n1, n2);
        objectArray.getClass();
        return objectArray;
    }

    public static void fillRange(int n1, int n2, Object object, Object[] objectArray) {
        objectArray.getClass();
        Arrays.fill(objectArray, n1, n2, object);
    }

    public static void fillInts(int n1, int[] array) {
        array.getClass();
        Arrays.fill(array, 0, array.length, n1);
    }

    public static void fillLongs(long l1, long[] l) {
        l.getClass();
        Arrays.fill(l, 0, l.length, l1);
    }

    public static void fillAll(Object[] object, Object object2) {
        fillRange(0, object.length, object2, object);
    }

    public static byte[] concatBytes(byte[] array1, byte[] array2) {
        array1.getClass();
        array2.getClass();
        int n1 = array1.length;
        int n2 = array2.length;
        // Lengths summing past Integer.MAX_VALUE wrap negative and make copyOf throw
        // NegativeArraySizeException.
        byte[] array3 = Arrays.copyOf(array1, n1 + n2);
        System.arraycopy(array2, 0, array3, n1, n2);
        return array3;
    }

    /**
     * Arrays.sort on objects is stable; arrays of length 0 or 1 skip it, though a null comparator
     * still throws first.
     */
    public static void sortArray(Comparator comparator1, Object[] objectArray) {
        objectArray.getClass();
        comparator1.getClass();
        //noinspection NewApi
        if (objectArray.length > 1) {
            Arrays.sort(objectArray, comparator1);
        }
    }

    public ArrayUtils2(int unused) {
    }
}
