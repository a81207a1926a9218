/*
 * Holds a size as one long; the static helpers read width and height straight from the raw long,
 * and the instance methods delegate to them.
 */
package unnamed;

// Width is kept in the high 32 bits and height in the low 32 bits, each as float bits.
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsPacked(long packed, long other) {
        return packed == other;
    }

    public static final float getHeight(long packed) {
        // The low word, reinterpreted as a float, is the height; low bits 0x3F800000, for example,
        // read as 1.0.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getMinDimension(long packed) {
        // Masking with 2147483647 clears each half's sign bit, so the minimum is taken over
        // absolute values: width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // 9205357640488583168L is the packed value of Size.Unspecified.
    public static final boolean isEmptyOrUnspecified(long j) {
        // The single | evaluates all three tests; a NaN side compares false against 0 and so does
        // not count as empty.
        return j == 9205357640488583168L | Float.intBitsToFloat((int) (j >> 32)) <= 0.0f | Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f;
    }

    public static String toStringPacked(long j) {
        // The sentinel prints as its name, and every other value prints as Size(width, height).
        if (j != 9205357640488583168L) {
            return "Size(" + FloatFormatter.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + FloatFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
        }
        return "Size.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            long other = ((PackedSize) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toStringPacked(this.packedValue);
    }
}
