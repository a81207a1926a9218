/*
 * Concatenates any number of long arrays, in argument order, into one new array: it first sums the
 * lengths as a long, then copies each array at a running offset.
 */
package unnamed;

public abstract class ArrayConcat {
    public static long[] concat(long[] ... arrays) {
        long l = 0L;
        for (long[] array : arrays) {
            l += (long)array.length;
        }
        int n = (int)l;
        // The int cast keeps only the low bits, so the total fits only if widening it back gives
        // the same long; a total of 2^31 would wrap and fail this test.
        boolean bl = (long)n == l;
        Preconditions2.checkArgument(l, "the total number of elements (%s) in the arrays must fit in an int", bl);
        long[] result = new long[n];
        int offset = 0;
        for (long[] lArray : arrays) {
            System.arraycopy(lArray, 0, result, offset, lArray.length);
            offset += lArray.length;
        }
        return result;
    }
}
