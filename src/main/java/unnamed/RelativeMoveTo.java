/*
 * An immutable relative move by (dx, dy) that passes 3 to BitFlagConfig. toString, equals and
 * hashCode all depend only on dx and dy.
 */
package unnamed;

public final class RelativeMoveTo extends BitFlagConfig {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public String toString() {
        float f = this.dx;
        float f2 = this.dy;
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeMoveTo(dx=");
        sb.append(f);
        sb.append(", dy=");
        sb.append(f2);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The hash is dx's hash times 31 plus dy's hash, so swapped pairs such as (1, 0) and (0, 1)
     * hash differently.
     */
    public int hashCode() {
        int i;
        int result = Float.hashCode(this.dx);
        i = Float.hashCode(this.dy);
        return (result * 31) + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
        // Float.hashCode, which also works from the float's bits, so equal moves hash alike.
        return Float.compare(this.dx, relativeMoveTo.dx) == 0 && Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }
}
