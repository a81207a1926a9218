/*
 * Helpers for packing float pairs and for null-tolerant equality.
 */
package unnamed;

public abstract class PrimitiveUtil {
    public static final long packFloatPair(float a, float b) {
        // a fills the upper 32 bits; masking b keeps its sign extension from overwriting them.
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
