/*
 * Mutable lips filter settings: a center point held in a float array, two radii and an angle,
 * defaulting to center (0.5, 0.5), radii 0.2 and 0.1 and angle 0. The center array is final, so
 * setCenter and set overwrite its contents in place. copy gives a deep copy with its own array,
 * and equals and hashCode compare by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LipsFilterParams implements Copyable {
    public final float[] center;
    public float horizontalRadius;
    public float verticalRadius;
    public float angle;

    public LipsFilterParams() {
        this(new float[]{0.5F, 0.5F}, 0.2F, 0.1F, 0.0F);
    }

    public LipsFilterParams(float[] center, float horizontalRadius, float verticalRadius, float angle) {

        this.center = center;
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.angle = angle;
    }

    /** Writes center's values into this instance's center (FaceLandmarkMapper sets each shape so). */
    public void setCenter(float[] center) {
        // copyInto throws IndexOutOfBoundsException when the source is longer than this.center; a
        // shorter source overwrites only the leading slots.
        kotlin.collections.ArraysKt.copyInto(center, this.center, 0, 0, center.length);
    }

    @Override
    public Object copy() {

        // Copying the array keeps the copy from seeing later setCenter or set writes on this
        // instance.
        return new LipsFilterParams(Arrays.copyOf(this.center, this.center.length), this.horizontalRadius, this.verticalRadius, this.angle);

    }

    @Override
    public void set(Object o) {
        LipsFilterParams params = (LipsFilterParams) o;

        // The same length rule as in setCenter applies to params.center.
        kotlin.collections.ArraysKt.copyInto(params.center, this.center, 0, 0, params.center.length);
        this.horizontalRadius = params.horizontalRadius;
        this.verticalRadius = params.verticalRadius;
        this.angle = params.angle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LipsFilterParams)) {
            return false;
        } else {
            LipsFilterParams other = (LipsFilterParams) o;
            if (!Arrays.equals(this.center, other.center)) {
                return false;
            } else if (Float.compare(this.horizontalRadius, other.horizontalRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalRadius, other.verticalRadius) != 0) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                return Float.compare(this.angle, other.angle) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.center) * 31;
        result = TypeRegistry.combineHash(result, this.horizontalRadius, 31);
        result = TypeRegistry.combineHash(result, this.verticalRadius, 31);
        result += Float.hashCode(this.angle);
        return result;
    }

    @Override
    public String toString() {
        return "LipsFilterParams(center=" + Arrays.toString(this.center) + ", horizontalRadius=" + this.horizontalRadius + ", verticalRadius=" + this.verticalRadius + ", angle=" + this.angle + ')';
    }
}
