/*
 * Each method forwards to Kotlin's MathKt or RangesKt or does a single multiply-add; the class
 * keeps no state, and its private constructor blocks instantiation.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin's rounding (kotlin.math) and small arithmetic steps under the names the compiled code calls. */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Ties round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2; NaN throws
     * IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int toPercent(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max; otherwise clamp(12,
     * 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** a * b * c + d. */
    public static float offset(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
