/*
 * Value object for a vertical step of dy, passing 3 to its base constructor.
 */
package unnamed;

public final class RelativeVerticalTo extends BitFlagConfig {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which agrees with
        // Float.hashCode used below.
        return Float.compare(this.dy, ((RelativeVerticalTo) other).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return Strings2.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
