package unnamed;

public abstract class PackedComplexMath {

  public static final long[] EMPTY_LONGS = new long[0];

  /**
   * Multiplies two pairs of floats packed into longs (high and low 32 bits), component by component.
   */
  public static final long multiplyComponents(long a, long b) {
    // The right shift sign-extends, but the int cast keeps only the high 32 bits.
    float highA = Float.intBitsToFloat((int) (a >> 32));
    float high = Float.intBitsToFloat((int) (b >> 32)) * highA;
    float lowA = Float.intBitsToFloat((int) (a & 0xffffffffL));
    float low = Float.intBitsToFloat((int) (b & 0xffffffffL)) * lowA;
    long highPart = Float.floatToRawIntBits(high);
    // The low word is masked so its sign bits cannot overwrite the high float. For example, (2, 3)
    // times (4, 5) gives (8, 15).
    return Float.floatToRawIntBits(low) & 0xffffffffL | highPart << 32;
  }
}
