package unnamed;

public abstract class FloatBitsUtil {
    // Turns two ints packed into a long into the raw bits of the same two values as floats.
    public static final long canonicalizeFloats(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 4294967295L)) & 4294967295L | high << 32;
    }

}
