/*
 * Packs a float's raw bits high and two flags into bits 0 and 1.
 */
package unnamed;

public abstract class PackUtils {

    public static final long packFloatWithFlags(float value, boolean flag1, boolean flag2) {
        return (long)(flag1 ? 1 : 0) | (long)(flag2 ? 2 : 0) & 4294967295L | (long)Float.floatToRawIntBits(value) << 32;
    }
}
