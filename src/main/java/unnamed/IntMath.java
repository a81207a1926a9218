package unnamed;

import java.math.RoundingMode;

/**
 * Arithmetic on values of type {@code int} with fixed rounding modes.
 */
public abstract class IntMath {

  // ****************
  // Rounded division
  // ****************

  /**
   * Returns the result of dividing {@code p} by {@code q}, rounded toward positive infinity.
   *
   * @throws ArithmeticException if {@code q == 0}
   */
  public static int divide(int p, int q) {
    // With mode fixed to CEILING the quotient is rounded up. For example, 7 / 2 gives 4 and -7 / 2
    // gives -3.
    RoundingMode mode = RoundingMode.CEILING;
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    // Java division truncates toward zero, so rem is zero or has the sign of p.
    int rem = p - q * div; // equal to p % q

    // An exact quotient needs no rounding. This includes Integer.MIN_VALUE / -1, which overflows
    // to Integer.MIN_VALUE with rem 0.
    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        MathChecks.checkRoundingUnnecessary(rem == 0);
        // fall through
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly half
          increment = false;
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    // Adding signum moves the truncated quotient one step away from zero, toward the true result.
    return increment ? div + signum : div;
  }

  /**
   * Returns the base-2 logarithm of {@code x}, which is expected to be a power of two.
   */
  @SuppressWarnings("fallthrough")
  public static int log2(int x) {
    // x must be an exact power of two; the power-of-two test is handed to
    // MathChecks.checkRoundingUnnecessary.
    RoundingMode mode = RoundingMode.UNNECESSARY;
    if (x <= 0) {
      ArgumentFailures.illegalArgument(StringJoins.wrap(x, "x (", ") must be > 0"));
      // This is reached only if illegalArgument returns instead of throwing.
      return 0;
    }
    switch (mode) {
      case UNNECESSARY:
        // x & (x - 1) clears the lowest set bit, so it is zero only for powers of two. For
        // example, 8 & 7 = 0 but 12 & 11 = 8.
        MathChecks.checkRoundingUnnecessary(x > 0 & (x & (x - 1)) == 0);
        // fall through
      case DOWN:
      case FLOOR:
        // For x = 8 there are 28 leading zeros, giving 31 - 28 = 3.
        return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

      case UP:
      case CEILING:
        return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        int leadingZeros = Integer.numberOfLeadingZeros(x);
        // 2^31.5 rounded down, read as an unsigned int and shifted to the range of x
        int cmp = -1257966797 >>> leadingZeros;
        // adds 1 when x lies above the midpoint between the neighbouring powers of two
        return (Integer.SIZE - 1) - leadingZeros + ((cmp - x) >>> 31);
    }
    throw new AssertionError();
  }

}
