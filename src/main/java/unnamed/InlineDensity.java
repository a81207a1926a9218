/*
 * Packs density and font scale into one long: the raw bits of density go in the upper 32 bits and
 * scaledDensity in the lower 32. describe splits them back out.
 */
package unnamed;

public abstract class InlineDensity {

    public static final int ZERO = 0;

    /**
     * Packed from two NaNs, so it must be compared as a long, since NaN never equals itself as a
     * float.
     */
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float scaledDensity) {
        return (long) Float.floatToRawIntBits(density) << 32
                | (long) Float.floatToRawIntBits(scaledDensity) & 0xFFFFFFFFL;
    }

    public static String describe(long density) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (density >> 32)) + ", fontScale=" +
                Float.intBitsToFloat((int) (density & 0xFFFFFFFFL)) + ')';
    }


}
