/*
 * Wraps a single long with value-based equality, hashing and a readable form, and adds a static
 * three-way comparison of two raw longs.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(final long value) {
        this.value = value;
    }

    /**
     * Returns only -1, 0 or 1 and avoids subtraction, so extremes such as Long.MIN_VALUE against
     * Long.MAX_VALUE cannot overflow the result.
     */
    public static final int compare(final long left, final long right) {
        if (left == right) {
            return 0;
        }
        if (left < right) {
            return -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof DurationNs && this.value == ((DurationNs)o).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DurationNs(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
