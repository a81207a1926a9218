/*
 * Holds three long arrays; copyPrefix copies exactly the first ten elements of one array into
 * another.
 */
package unnamed;

public class LongArrayHolder {
    public final long[] first;
    public final long[] second;
    public final long[] third;

    public LongArrayHolder(long[] first, long[] second, long[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void copyPrefix(long[] target, long[] source) {
        // Both arrays need at least ten elements, or System.arraycopy throws an
        // IndexOutOfBoundsException.
        System.arraycopy(source, 0, target, 0, 10);
    }
}
