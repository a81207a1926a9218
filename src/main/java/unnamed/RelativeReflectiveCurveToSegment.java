/*
 * Immutable path segment holding four relative float offsets, passing 2 to its base. Equality uses
 * Float.compare on each field, so NaN equals NaN while 0.0 and -0.0 differ. hashCode and toString
 * use the same four fields in declaration order.
 */
package unnamed;

public final class RelativeReflectiveCurveToSegment extends BitFlagConfig {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveToSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveToSegment)) {
            return false;
        }
        RelativeReflectiveCurveToSegment relativeReflectiveCurveToSegment = (RelativeReflectiveCurveToSegment) obj;
        // The first differing field ends the comparison, in the order dx1, dy1, dx2, dy2.
        if (Float.compare(this.dx1, relativeReflectiveCurveToSegment.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeReflectiveCurveToSegment.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeReflectiveCurveToSegment.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeReflectiveCurveToSegment.dy2) == 0;
    }

    public final int hashCode() {
        // Starts from dx1's Float.hashCode times 31, folds in dy1 and dx2 through the helper with
        // multiplier 31, and adds dy2's hash last.
        return Float.hashCode(this.dy2) + TypeRegistry.hashFloat(TypeRegistry.hashFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return Strings2.appendFloatAndChar(sb, this.dy2, ')');
    }
}
