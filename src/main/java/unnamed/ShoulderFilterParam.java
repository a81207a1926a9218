/*
 * Mutable value holder for a shoulder filter: four points (neck, center, left and right) plus
 * angle, width and height. Equality, hashing and a readable string all cover the seven values.
 */
package unnamed;

import android.graphics.PointF;

public final class ShoulderFilterParam {
    public PointF neck;
    public PointF center;
    public PointF left;
    public PointF right;
    public float angle;
    public float width;
    public float height;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShoulderFilterParam)) return false;
        ShoulderFilterParam that = (ShoulderFilterParam) obj;
        // All four points on this side must be non-null, since equals is called on them. Floats
        // use Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
        return neck.equals(that.neck)
                && center.equals(that.center)
                && left.equals(that.left)
                && right.equals(that.right)
                && Float.compare(angle, that.angle) == 0
                && Float.compare(width, that.width) == 0
                && Float.compare(height, that.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Covers the same seven values as equals, in the same order, and adds the hash of height
        // last; neck must be non-null. The points are mutable, so changing one after the object is
        // placed in a hash set changes its hash.
        int result = neck.hashCode() * 31;
        result = TypeRegistry.combineHash(center, result, 31);
        result = TypeRegistry.combineHash(left, result, 31);
        result = TypeRegistry.combineHash(
                TypeRegistry.combineHash(TypeRegistry.combineHash(right, result, 31), angle, 31), width, 31);
        return Float.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShoulderFilterParam(neck=");
        builder.append(neck);
        builder.append(", center=");
        builder.append(center);
        builder.append(", left=");
        builder.append(left);
        builder.append(", right=");
        builder.append(right);
        builder.append(", angle=");
        builder.append(angle).append(", width=").append(width).append(", height=");
        return builder.append(height).append(")").toString();
    }
}
