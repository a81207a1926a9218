/*
 * Wraps a long timestamp, with equality and hashing based on the value alone. The static toString
 * formats a raw long exactly as the instance method does, so callers holding only the long get
 * identical text.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    public static String toString(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TimestampNs) {
            long other = ((TimestampNs) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
