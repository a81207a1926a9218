/*
 * Mutable parameters for a nose region: a centre point, horizontal and vertical radii and an
 * angle, defaulting to (0.5, 0.5), 0.2, 0.1 and 0. Equality and hashing compare the centre array
 * by content and the floats with Float.compare. copy and set give the target its own centre array,
 * while setCenter keeps the caller's array.
 */
package unnamed;

import java.util.Arrays;

public final class NoseFilterParams implements Copyable {
    public float[] center;
    public float horizontalRadius;
    public float verticalRadius;
    public float angle;

    public NoseFilterParams() {
        this.center = new float[]{0.5f, 0.5f};
        this.horizontalRadius = 0.2f;
        this.verticalRadius = 0.1f;
        this.angle = 0.0f;
    }

    /**
     * Stores the given array itself, so later changes by the caller show through here, unlike set,
     * which copies.
     */
    public final void setCenter(float[] center) {
        this.center = center;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NoseFilterParams)) {
            return false;
        } else {
            NoseFilterParams nfp = (NoseFilterParams) object;
            // Float.compare and Arrays.equals treat NaN as equal to itself and 0.0 as different
            // from -0.0, unlike ==.
            if (!Arrays.equals(this.center, nfp.center)) {
                return false;
            } else if (Float.compare(this.horizontalRadius, nfp.horizontalRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalRadius, nfp.verticalRadius) != 0) {
                return false;
            } else {
                return Float.compare(this.angle, nfp.angle) == 0;
            }
        }
    }

    public final int hashCode() {
        // Folds the centre, then the horizontal radius, then the vertical radius through
        // TypeRegistry.hashFloat, passing 31 each time, and adds the angle's hash at the end.
        return Float.hashCode(this.angle) + TypeRegistry.hashFloat(TypeRegistry.hashFloat(Arrays.hashCode(this.center) * 31, this.horizontalRadius, 31), this.verticalRadius, 31);
    }

    public final String toString() {
        String center = Arrays.toString(this.center);
        float horizontalRadius = this.horizontalRadius;
        float verticalRadius = this.verticalRadius;
        float angle = this.angle;
        return "NoseFilterParams(center=" + center + ", horizontalRadius=" + horizontalRadius + ", verticalRadius=" + verticalRadius + ", angle=" + angle + ")";
    }

    /** The copy has its own centre array. */
    @Override
    public Object copy() {
        NoseFilterParams copy = new NoseFilterParams();
        copy.set(this);
        return copy;
    }

    @Override
    public void set(Object other) {
        NoseFilterParams params = (NoseFilterParams) other;
        // Copies the centre so the two objects never share the array; a null centre or an argument
        // of another class throws.
        this.center = java.util.Arrays.copyOf(params.center, params.center.length);
        this.horizontalRadius = params.horizontalRadius;
        this.verticalRadius = params.verticalRadius;
        this.angle = params.angle;
    }
}
