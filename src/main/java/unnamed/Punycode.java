/*
 * Punycode helpers: the "xn--" prefix as UTF-8 bytes, bias adaptation, and mapping a digit to a
 * character.
 */
package unnamed;

public abstract class Punycode {
    public static final ByteString2 acePrefix;

    static {
        ByteString2 empty = ByteString2.EMPTY;
        acePrefix = ByteStringFactory.encodeUtf8("xn--");
    }

    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        // Example: delta 1000, 2 points, not the first time gives 500, then 750. One loop pass
        // gives 21 and adds 36, and 756/59 = 12, so the result is 48. A numPoints of 0 throws
        // ArithmeticException.
        delta = firstTime ? delta / 700 : delta / 2;
        delta = delta + (delta / numPoints);
        int numOverflows = 0;
        for (; delta > 455; numOverflows += 36) {
            delta /= 35;
        }
        return ((delta * 36) / (delta + 38)) + numOverflows;
    }

    public static int digitToChar(int digit) {
        // Digits 0–25 become ASCII a–z and 26–35 become 0–9.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return (digit - 26) + 48;
        }
        ErrorUtils.illegalState(digit, "unexpected digit: ");
        return 0;
    }
}
