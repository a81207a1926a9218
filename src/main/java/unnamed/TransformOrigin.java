/*
 * Wraps two floats packed into one long, with Center packing 0.5 and 0.5. Equality and hashing use
 * only the packed long, and describe prints the raw long rather than the two floats.
 */
package unnamed;

public final class TransformOrigin {
    public static final int Unspecified = 0;
    public static final long Center = PackedFloats.pack(0.5F, 0.5F);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares packed values without boxing them.
     */
    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
