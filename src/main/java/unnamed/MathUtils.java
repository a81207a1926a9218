/*
 * Static forwards to Kotlin's MathKt.roundToInt plus two multiply-add helpers with the same
 * result; every int method here rounds, not truncates, whatever its name says.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin's rounding (kotlin.math) and small arithmetic steps under the names the compiled code calls. */
public final class MathUtils {
    private MathUtils() {
    }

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

    /**
     * Rounds rather than truncates: toInt(2.7f) gives 3, where a plain (int) cast would give 2.
     */
    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int toProgress(float value) {
        return MathKt.roundToInt(value);
    }

    /** a * b * c + d. */
    public static float multiplyAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    /**
     * Gives the same result as multiplyAdd: mulAdd(2, 3, 0.5f, 1) is 2*3*0.5+1 = 4.
     */
    public static float mulAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
