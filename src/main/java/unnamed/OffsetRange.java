/*
 * Immutable pair of long start and end offsets plus an inclusive flag, all set once in the
 * constructor.
 */
package unnamed;

public final class OffsetRange {
    public final long start;
    public final long end;
    public final boolean inclusive;

    public OffsetRange(long start, long end, boolean inclusive) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }
}
