/*
 * Holds face-shape filter parameters as four float arrays and an angle. Each array stays the same
 * object for the life of the instance, and new values are copied into it element by element. An
 * incoming array must therefore be no longer than the held one. copy builds an instance with fresh
 * arrays, and equals and hashCode compare array contents and the angle.
 */
package unnamed;

import java.util.Arrays;

public final class FaceShapeFilterParams implements Copyable {

    public final float[] left;
    public final float[] right;
    public final float[] middle;
    public final float[] distortionCenter;
    public float angle;

    public FaceShapeFilterParams(float[] left, float[] right, float[] middle, float[] distortionCenter, float angle) {
        this.left = left;
        this.right = right;
        this.middle = middle;
        this.distortionCenter = distortionCenter;
        this.angle = angle;
    }

    // FaceLandmarkMapper sets each point so; like set, these write into the held arrays.
    public final void setLeft(float[] left) {
        // copyInto throws if left is longer than this.left, while a shorter input overwrites only
        // the leading elements and leaves the rest unchanged.
        kotlin.collections.ArraysKt.copyInto(left, this.left, 0, 0, left.length);
    }

    public final void setRight(float[] right) {
        kotlin.collections.ArraysKt.copyInto(right, this.right, 0, 0, right.length);
    }

    public final void setMiddle(float[] middle) {
        kotlin.collections.ArraysKt.copyInto(middle, this.middle, 0, 0, middle.length);
    }

    public final void setDistortionCenter(float[] distortionCenter) {
        kotlin.collections.ArraysKt.copyInto(distortionCenter, this.distortionCenter, 0, 0, distortionCenter.length);
    }

    @Override
    public Object copy() {
        // Every array is duplicated, so the copy and this instance share no arrays, and later
        // writes to one do not reach the other.
        return new FaceShapeFilterParams(Arrays.copyOf(this.left, this.left.length), Arrays.copyOf(this.right, this.right.length), Arrays.copyOf(this.middle, this.middle.length), Arrays.copyOf(this.distortionCenter, this.distortionCenter.length), this.angle);
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares contents, and the angle goes through Float.compare, so NaN equals
        // NaN while 0.0f and -0.0f differ.
        if(this == other) {
            return true;
        }
        if(!(other instanceof FaceShapeFilterParams)) {
            return false;
        }
        if(!Arrays.equals(this.left, ((FaceShapeFilterParams)other).left)) {
            return false;
        }
        if(!Arrays.equals(this.right, ((FaceShapeFilterParams)other).right)) {
            return false;
        }
        if(!Arrays.equals(this.middle, ((FaceShapeFilterParams)other).middle)) {
            return false;
        }
        return Arrays.equals(this.distortionCenter, ((FaceShapeFilterParams)other).distortionCenter) ? Float.compare(this.angle, ((FaceShapeFilterParams)other).angle) == 0 : false;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in the order left, right, middle,
        // distortionCenter, angle; Float.hashCode agrees with the Float.compare equality used in
        // equals.
        return Float.hashCode(this.angle) + (Arrays.hashCode(this.distortionCenter) + (Arrays.hashCode(this.middle) + (Arrays.hashCode(this.right) + Arrays.hashCode(this.left) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public void set(Object s) {
        // Any argument that is not a FaceShapeFilterParams throws ClassCastException. Because
        // values are copied into the held arrays, code that already holds references to those
        // arrays sees the new values.
        FaceShapeFilterParams source = (FaceShapeFilterParams)s;
        kotlin.collections.ArraysKt.copyInto(source.left, this.left, 0, 0, source.left.length);
        kotlin.collections.ArraysKt.copyInto(source.right, this.right, 0, 0, source.right.length);
        kotlin.collections.ArraysKt.copyInto(source.middle, this.middle, 0, 0, source.middle.length);
        kotlin.collections.ArraysKt.copyInto(source.distortionCenter, this.distortionCenter, 0, 0, source.distortionCenter.length);
        this.angle = source.angle;
    }

    @Override
    public String toString() {
        String s = Arrays.toString(this.left);
        String s1 = Arrays.toString(this.right);
        String s2 = Arrays.toString(this.middle);
        String s3 = Arrays.toString(this.distortionCenter);
        return "FaceShapeFilterParams(left=" + s + ", right=" + s1 + ", middle=" + s2 + ", distortionCenter=" + s3 + ", angle=" + this.angle + ")";
    }
}
