/*
 * Bit-level checks on doubles and a base-2 logarithm rounded up to an integer, using DoubleBits
 * for the raw significand.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {

    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double x) {
        // Counts the binary fraction digits (52 minus the trailing zeros of the significand bits)
        // and requires them to fit within the exponent. 3.0 is 1.1b×2^1, so 1 ≤ 1 holds; 1.5 is
        // 1.1b×2^0, so it fails.
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.mantissaBits(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && DoubleBits.isFinite(x)) {
            long mantissa = DoubleBits.mantissaBits(x);
            // At most one bit set in the significand bits means x is an exact power of two.
            if ((mantissa & (mantissa - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceil(double x) {
        // Fixed at CEILING, so the result is the exponent plus one unless x is an exact power of
        // two. For example, 5.0 has exponent 2 and gives 3, 8.0 gives 3, and 0.3 has exponent -2
        // and gives -1.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean shouldIncrement = false;
        Preconditions2.checkArgument("x must be positive and finite", x > 0.0d && DoubleBits.isFinite(x));
        int exponent = Math.getExponent(x);
        // Covers normal doubles only; subnormals report exponent -1023 and are handled after the
        // switch.
        if (Math.getExponent(x) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    Checks.checkState(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    shouldIncrement = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        shouldIncrement = true;
                    }
                    shouldIncrement &= !isPowerOfTwo(x);
                    break;
                case UP:
                    if (exponent >= 0) {
                        shouldIncrement = true;
                    }
                    shouldIncrement &= !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // significand with the exponent set to zero, in [1, 2)
                    double scaledSignificand = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    if (scaledSignificand * scaledSignificand > 2.0d) {
                        shouldIncrement = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            if (shouldIncrement) {
                return exponent + 1;
            }
            return exponent;
        }
        // subnormal input: scale up by 2^52 and correct the result
        return log2Ceil(x * 4.503599627370496E15) - 52;
    }
}
