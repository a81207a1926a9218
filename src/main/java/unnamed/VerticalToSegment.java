/*
 * Immutable path segment that holds a single y coordinate and is compared by value.
 */
package unnamed;

public final class VerticalToSegment extends BitFlagConfig {
    public final float y;

    public VerticalToSegment(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
        // Float.hashCode.
        return this == other || (other instanceof VerticalToSegment && Float.compare(this.y, ((VerticalToSegment) other).y) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return new StringBuilder("VerticalTo(y=").append(this.y).append(')').toString();
    }
}
