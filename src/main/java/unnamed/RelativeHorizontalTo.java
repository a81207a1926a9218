/*
 * A value holding a horizontal offset dx, with equality, hash and text based on dx alone; it
 * passes 3 to BitFlagConfig.
 */
package unnamed;

public final class RelativeHorizontalTo extends BitFlagConfig {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        } else {
            RelativeHorizontalTo that;
            int bitsM1;

            that = (RelativeHorizontalTo) other;

            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            bitsM1 = Float.compare(this.dx, that.dx);

            return bitsM1 == 0;
        }
    }

    @Override
    public final int hashCode() {
        int a = Float.hashCode(this.dx);
        return a;
    }

    @Override
    public final String toString() {
        String out = "RelativeHorizontalTo(dx=";
        float f1 = this.dx;
        // A dx of 1.5 gives RelativeHorizontalTo(dx=1.5).
        return new StringBuilder(out).append(f1).append(')').toString();
    }
}
