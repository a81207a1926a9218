package unnamed;

import android.animation.ArgbEvaluator;

import java.util.Arrays;
import java.util.Objects;

/** Small static helpers that several classes share: string building, colour blending, argument checks. */
public final class ShaderSourceUtil {
    private ShaderSourceUtil() {
    }

    /** The colour at fraction of the way from startColor to endColor, as the evaluator blends it. */
    public static Object evaluateColor(int endColor, ArgbEvaluator evaluator, float fraction, int startColor) {
        return evaluator.evaluate(fraction, startColor, endColor);
    }

    /** Throws NullPointerException when one of the three required arguments is null. */
    public static void checkNotNull(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String appendAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(long value, String suffix, StringBuilder builder) {
        return appendAndClose(value, suffix, builder);
    }

    public static String appendTail(long value, String suffix, StringBuilder builder) {
        return appendAndClose(value, suffix, builder);
    }

    /** Appends pattern formatted with the first count arguments, and returns the whole text. */
    public static String format(Object[] args, int count, String pattern, StringBuilder builder) {
        builder.append(String.format(pattern, Arrays.copyOf(args, count)));
        return builder.toString();
    }

    /** prefix + first + separator + second, e.g. "at index 3 of 5". */
    public static String concat(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String buildMessage(String prefix, int first, int second, String separator) {
        return concat(prefix, first, second, separator);
    }
}
