/*
 * Closed float interval start..endInclusive for Kotlin's ClosedFloatingPointRange. Bounds are
 * boxed when read, and arguments are unboxed through Number. The range is empty when start <=
 * endInclusive fails, which includes any NaN bound. All empty ranges are equal and hash to -1.
 */
package unnamed;

public final class ClosedFloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Casts both arguments to Number and compares their float values; a non-Number argument throws
     * ClassCastException.
     */
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final Comparable getStart() {
        return this.start;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!isEmpty() || !((ClosedFloatRange) obj).isEmpty()) {
                ClosedFloatRange other = (ClosedFloatRange) obj;
                if (this.start != other.start || this.endInclusive != other.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 1..2 hashes to 31 * Float.hashCode(1f) + Float.hashCode(2f).
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean contains(Comparable value) {
        // An Integer 2 is tested as 2.0f; a NaN value fails both comparisons and is never
        // contained.
        float number = ((Number) value).floatValue();
        return number >= this.start && number <= this.endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean isEmpty() {
        // Example: 1..NaN gives 1 <= NaN false, so that range is empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
