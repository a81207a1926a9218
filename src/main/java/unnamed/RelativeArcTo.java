/*
 * Immutable relative arc command holding two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and the arcStartDx and arcStartDy offsets. It passes 3 to BitFlagConfig and
 * gives value equality, hashing and a readable toString over all seven fields.
 */
package unnamed;

public final class RelativeArcTo extends BitFlagConfig {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float h, float v, float theta, boolean more, boolean positive, float dx, float dy) {
        super(3);
        this.horizontalEllipseRadius = h;
        this.verticalEllipseRadius = v;
        this.theta = theta;
        this.isMoreThanHalf = more;
        this.isPositiveArc = positive;
        this.arcStartDx = dx;
        this.arcStartDy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RelativeArcTo can be equal, and no state held by BitFlagConfig takes part
        // in the comparison.
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo other = (RelativeArcTo) obj;
        // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from -0.0f,
        // in step with Float.hashCode in hashCode.
        return Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) == 0
                && Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) == 0
                && Float.compare(this.theta, other.theta) == 0
                && this.isMoreThanHalf == other.isMoreThanHalf
                && this.isPositiveArc == other.isPositiveArc
                && Float.compare(this.arcStartDx, other.arcStartDx) == 0
                && Float.compare(this.arcStartDy, other.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the first radius hash times 31, then threads the result through
        // TypeRegistry.hashFloat and ViewAndTextUtils.hashBoolean for the middle five fields, in
        // the same order as equals, and finally adds the hash of arcStartDy without a multiplier.
        int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
        result = TypeRegistry.hashFloat(result, this.verticalEllipseRadius, 31);
        result = TypeRegistry.hashFloat(result, this.theta, 31);
        result = ViewAndTextUtils.hashBoolean(result, 31, this.isMoreThanHalf);
        result = ViewAndTextUtils.hashBoolean(result, 31, this.isPositiveArc);
        result = TypeRegistry.hashFloat(result, this.arcStartDx, 31);
        return Float.hashCode(this.arcStartDy) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // Closes with ')', which gives a string such as RelativeArcTo(horizontalEllipseRadius=1.0,
        // ..., arcStartDy=2.0).
        return sb.append(this.arcStartDy).append(')').toString();
    }
}
