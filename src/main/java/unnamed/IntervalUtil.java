/*
 * Provides a static test for whether two integer ranges overlap.
 */
package unnamed;

public abstract class IntervalUtil {
    public static final int NONE = 0;

    static {
        new StringValue("");
    }

    /**
     * True when [start1, end1) and [start2, end2) overlap, or when one range is empty and both
     * start together. For example, (3, 3, 3, 6) is true but (1, 3, 3, 6) is false.
     */
    public static final boolean intersects(int start1, int end1, int start2, int end2) {
        return (start1 < end2 & start2 < end1) | (((start1 == end1) | (start2 == end2)) & (start1 == start2));
    }

}
