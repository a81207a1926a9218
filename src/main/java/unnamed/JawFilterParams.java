/*
 * Holds mutable warp parameters: a center point, two radii, an angle and a lips center. The
 * defaults are (0.5, 0.5), 0.2, 0.1, 0 and (0.5, 0.5). The setters and set copy values into the
 * existing arrays instead of replacing them. copy builds an independent instance with fresh
 * arrays. equals and hashCode work on array contents and float values.
 */
package unnamed;

import java.util.Arrays;

public final class JawFilterParams implements Copyable {

    public final float[] center;
    public float horizontalRadius;
    public float verticalRadius;
    public float angle;
    public final float[] lipsCenter;

    public JawFilterParams() {
        this(new float[]{0.5f, 0.5f}, 0.2f, 0.1f, 0.0f, new float[]{0.5f, 0.5f});
    }

    /** Writes center's values into this instance's center (FaceLandmarkMapper sets each point so). */
    public final void setCenter(float[] center) {
        // A source longer than the target array throws IndexOutOfBoundsException; a shorter one
        // leaves the rest of the target unchanged.
        kotlin.collections.ArraysKt.copyInto(center, this.center, 0, 0, center.length);
    }

    public final void setLipsCenter(float[] lipsCenter) {
        kotlin.collections.ArraysKt.copyInto(lipsCenter, this.lipsCenter, 0, 0, lipsCenter.length);
    }

    @Override
    public final Object copy() {
        // Both arrays are duplicated, so the copy shares no storage with this instance.
        return new JawFilterParams(Arrays.copyOf(this.center, this.center.length), this.horizontalRadius, this.verticalRadius, this.angle, Arrays.copyOf(this.lipsCenter, this.lipsCenter.length));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JawFilterParams other)) {
            return false;
        }
        // Arrays are compared by content, not by identity.
        if (!Objects2.arraysEqual(this.center, other.center)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.horizontalRadius, other.horizontalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalRadius, other.verticalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.angle, other.angle) != 0) {
            return false;
        }
        if (!Objects2.arraysEqual(this.lipsCenter, other.lipsCenter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the content hashes of both arrays and the same three floats that equals
        // compares.
        return Arrays.hashCode(this.lipsCenter) + TypeRegistry.mix(TypeRegistry.mix(TypeRegistry.mix(Arrays.hashCode(this.center) * 31, this.horizontalRadius, 31), this.verticalRadius, 31), this.angle, 31);
    }

    @Override
    public final void set(Object obj) {
        // The cast throws ClassCastException if the argument is not a JawFilterParams.
        JawFilterParams other = (JawFilterParams) obj;
        // Null check; a null argument throws here.
        other.getClass();
        kotlin.collections.ArraysKt.copyInto(other.center, this.center, 0, 0, other.center.length);
        this.horizontalRadius = other.horizontalRadius;
        this.verticalRadius = other.verticalRadius;
        this.angle = other.angle;
        kotlin.collections.ArraysKt.copyInto(other.lipsCenter, this.lipsCenter, 0, 0, other.lipsCenter.length);
    }

    public final String toString() {
        String centerStr = Arrays.toString(this.center);
        float horizontalRadius = this.horizontalRadius;
        float verticalRadius = this.verticalRadius;
        float angle = this.angle;
        String lipsCenterStr = Arrays.toString(this.lipsCenter);
        StringBuilder sb = new StringBuilder("JawFilterParams(center=");
        sb.append(centerStr);
        sb.append(", horizontalRadius=");
        sb.append(horizontalRadius);
        sb.append(", verticalRadius=");
        Appender.appendFields(sb, verticalRadius, ", angle=", angle, ", lipsCenter=");
        return ViewAndTextUtils.appendTwo(lipsCenterStr, ")", sb);
    }

    /**
     * The given arrays are stored directly, so any caller that keeps a reference shares them with
     * this instance.
     */
    public JawFilterParams(float[] center, float horizontalRadius, float verticalRadius, float angle, float[] lipsCenter) {
        this.center = center;
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.angle = angle;
        this.lipsCenter = lipsCenter;
    }
}
