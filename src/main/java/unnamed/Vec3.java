/*
 * An immutable 3D vector: each operation returns a new Vec3 or a float and leaves both operands
 * unchanged.
 */
package unnamed;

/** A point or direction in 3D. */
public final class Vec3 {
    public final float x;
    public final float y;
    public final float z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 minus(Vec3 other) {
        return new Vec3(x - other.x, y - other.y, z - other.z);
    }

    public float dot(Vec3 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    /** The unit vector in this direction. */
    public Vec3 normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        // A zero-length vector makes each component 0/0, which gives NaN instead of throwing.
        return new Vec3(x / length, y / length, z / length);
    }
}
