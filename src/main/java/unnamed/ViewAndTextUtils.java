package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt;

import java.util.Locale;

/**
 * Small steps that many compiled classes share: string building for messages and toString, the
 * hash step of data classes, linear mapping of slider values, animator values, rounded clipping.
 */
public final class ViewAndTextUtils {
    private ViewAndTextUtils() {
    }

    // ---- Linear mapping: scale * value / divisor + offset. (2, 0..100, 100, -1) maps to -1..1.

    public static float scaleAndOffsetFloat(float scale, int value, float divisor, float offset) {
        return scale * value / divisor + offset;
    }

    public static float mapRange(float scale, int value, float divisor, float offset) {
        return scale * value / divisor + offset;
    }

    public static float scaleAndShift(float scale, float value, float divisor, float offset) {
        return scale * value / divisor + offset;
    }

    /**
     * d * (c - b * a): with (t, 2, 3, t * t) this is the smoothstep t²(3 - 2t); with (x, x, 1, k)
     * it is k(1 - x²).
     */
    public static float polyTerm(float a, float b, float c, float d) {
        return d * (c - b * a);
    }

    /**
     * Offset that centres a scaled size in the available one: (available - size * scale) * factor;
     * factor 0.5 centres.
     */
    public static float computeScaledDifference(int size, float scale, int available, float factor) {
        return (available - size * scale) * factor;
    }

    /** The same for float sizes (ColorPaletteAnalyzer's mouth openness curve). */
    public static float computeScaledDifference(float size, float scale, float available, float factor) {
        return (available - size * scale) * factor;
    }

    // ---- Hash step of a data class: (result + hash(field)) * factor.

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return hashBoolean(result, factor, value);
    }

    public static int mixHash(int result, int factor, boolean value) {
        return hashBoolean(result, factor, value);
    }

    // ---- Strings: a prefix and a number, or three parts joined.

    public static String concatIntAndString(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + first + separator + second + suffix, e.g. ("UID: [", uid, "]  PID: [", pid, "] "). */
    public static String concatWithSeparators(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    // ---- The end of a toString: append the last value and the closing text, return the whole.

    public static String appendTwo(Object value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concatInto(Object value, String end, StringBuilder builder) {
        return appendTwo(value, end, builder);
    }

    public static String appendAndToString(Object value, String end, StringBuilder builder) {
        return appendTwo(value, end, builder);
    }

    public static String appendIntChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWith(StringBuilder builder, int value, char end) {
        return appendIntChar(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Throws NullPointerException when any of the values is null. */
    public static void requireNonNullStrings(String first, String second, String third) {
        if (first == null || second == null || third == null) {
            throw new NullPointerException();
        }
    }

    // ---- Locale.

    /** True when the locale's country is one of the CIS countries (Cis_extKt.isCISLocale). */
    public static boolean isCisCountry(Locale locale) {
        return Cis_extKt.isCISLocale(locale.getCountry());
    }

    // ---- Animators and views.

    /** The animator's current value; throws NullPointerException when it has none. */
    public static Object getAnimatedValueNonNull(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
        return value;
    }

    public static Object getAnimatedValue(ValueAnimator animator) {
        return getAnimatedValueNonNull(animator);
    }

    public static Object animatedValue(ValueAnimator animator) {
        return getAnimatedValueNonNull(animator);
    }

    /** Clips the view to its bounds with rounded corners of the given radius in px. */
    public static void setCornerRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
