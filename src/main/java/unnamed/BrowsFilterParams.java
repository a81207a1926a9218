/*
 * Mutable value holder for an elliptical region, made of a center point, two radii and an angle,
 * with value-based equals, hashCode and toString. The no-argument constructor sets center (0.5,
 * 0.5), radii 0.2 and 0.1, and angle 0.
 */
package unnamed;

import java.util.Arrays;

public final class BrowsFilterParams {
    public float[] center;
    public float horizontalRadius;
    public float verticalRadius;
    public float angle;

    public BrowsFilterParams() {
        this.center = new float[]{0.5f,0.5f};
        this.horizontalRadius = 0.2f;
        this.verticalRadius = 0.1f;
        this.angle = 0.0f;
    }

    @Override
    public final String toString() {
        return "BrowsFilterParams(center=" + Arrays.toString(this.center) + ", horizontalRadius=" + this.horizontalRadius + ", verticalRadius=" + this.verticalRadius + ", angle=" + this.angle + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrowsFilterParams)) {
            return false;
        } else {
            BrowsFilterParams params = (BrowsFilterParams)other;
            // center is compared by content, so two separate arrays holding the same values still
            // match.
            if (!Arrays.equals(this.center, params.center)) {
                return false;
            } else if (!Float.valueOf(this.horizontalRadius).equals(params.horizontalRadius)) {
                return false;
            } else if (!Float.valueOf(this.verticalRadius).equals(params.verticalRadius)) {
                return false;
            } else {
                return Float.valueOf(this.angle).equals(params.angle);
            }
        }
    }

    @Override
    public final int hashCode() {
        int centerHash = Arrays.hashCode(this.center);
        // Folds in the same four fields that equals compares, each through TypeRegistry.hashStep
        // with 31.
        return TypeRegistry.hashStep(TypeRegistry.hashStep(centerHash * 31, this.horizontalRadius, 31), this.verticalRadius, 31) + Float.hashCode(this.angle);
    }
}
