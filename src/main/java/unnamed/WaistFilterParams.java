/*
 * Value holder for waist reshaping, with four control points, two distances and a height, and with
 * hand-written equals, hashCode and toString. An angle slot appears in all three as the constant
 * 0.0, so it never tells two instances apart, and toString always prints angle=0.0.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Waist shape change model
 */
public final class WaistFilterParams {

    public PointF left;
    public PointF right;
    public PointF top;
    public PointF bottom;
    public float distX;
    public float distY;
    public float height;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WaistFilterParams) {
                WaistFilterParams p = (WaistFilterParams) other;
                // The four points of this instance must be non-null, since equals is called on
                // each of them.
                if (left.equals(p.left)) {
                    if (right.equals(p.right)) {
                        if (top.equals(p.top)) {
                            if (bottom.equals(p.bottom)) {
                                // Float.compare treats NaN as equal to NaN and 0.0 as different
                                // from -0.0, unlike ==.
                                if (Float.compare(distX, p.distX) == 0) {
                                    if (Float.compare(distY, p.distY) == 0) {
                                        if (Float.compare(0.0F, 0.0F) == 0) {
                                            if (Float.compare(height, p.height) == 0) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The points are combined with multiplier 31 in the order left, right, top, bottom. The
        // running value then passes through TypeRegistry.hashFloat with distX, distY and 0.0 in
        // turn, and height's hash is added last.
        return Float.hashCode(height) +
            TypeRegistry.hashFloat(
                TypeRegistry.hashFloat(
                    TypeRegistry.hashFloat(
                        (bottom.hashCode() + (top.hashCode() + (right.hashCode() + left.hashCode() * 31) * 31) * 31) * 31, distX, 31), distY, 31), 0.0F, 31);
    }

    @Override
    public final String toString() {
        PointF left = this.left;
        PointF right = this.right;
        PointF top = this.top;
        PointF bottom = this.bottom;
        float distX = this.distX;
        float distY = this.distY;
        float height = this.height;
        StringBuilder sb = new StringBuilder("WaistFilterParams(left=");
        sb.append(left);
        sb.append(", right=");
        sb.append(right);
        sb.append(", top=");
        sb.append(top);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(", distX=");
        // Appender writes distX, the distY label and value, and the fixed angle text, and Strings2
        // then adds height and the closing parenthesis.
        Appender.appendFloats(sb, distX, ", distY=", distY, ", angle=0.0, height=");
        return Strings2.appendFloatAndBuild(sb, height, ")");
    }
}
