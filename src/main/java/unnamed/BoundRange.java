/*
 * Immutable range between two InfinityBound ends, equal by both ends and printed as
 * "lower..upper". FULL spans negative to positive infinity. A range is rejected at construction
 * when its ends are out of order, when lower is positive infinity or when upper is negative
 * infinity.
 */
package unnamed;

import java.io.Serializable;

public final class BoundRange implements Serializable {
    public static final BoundRange FULL = new BoundRange(InfinityBound.NEGATIVE_INFINITY, InfinityBound.POSITIVE_INFINITY);
    public final InfinityBound lower;
    public final InfinityBound upper;

    public BoundRange(InfinityBound lower, InfinityBound upper) {
        String cb;
        this.lower = lower;
        this.upper = upper;
        // Equal ends pass, since a compareSign result of 0 is allowed; a failing pair builds the
        // message, logs it, and throw null ends construction with a NullPointerException.
        if (lower.compareSign(upper) <= 0 && lower != InfinityBound.POSITIVE_INFINITY && upper != InfinityBound.NEGATIVE_INFINITY) {
            return;
        }
        StringBuilder sb = new StringBuilder(16);
        lower.appendLower(sb);
        sb.append("..");
        upper.appendUpper(sb);
        cb = "Invalid range: ".concat(sb.toString());
        Logger3.error(cb);
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BoundRange) {
            BoundRange range = (BoundRange) object;
            if (this.lower.equals(range.lower) && this.upper.equals(range.upper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31 * lower + upper combination over the same two ends that equals compares.
        return this.upper.hashCode() + (this.lower.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lower.appendLower(sb);
        sb.append("..");
        this.upper.appendUpper(sb);
        return sb.toString();
    }
}
