package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * String building steps of the compiled toString() and message code (the parts are appended in
 * order), the hash step for list fields, and small bitmap/list helpers.
 */
public final class Strings2 {
    private Strings2() {
    }

    private static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    public static String concatFour(Object... parts) {
        return concat(parts);
    }

    public static String concatFive(Object... parts) {
        return concat(parts);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder start(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder startStringBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder appendBooleanPair(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendFlags(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    public static StringBuilder appendBooleans(StringBuilder sb, Object... parts) {
        return append(sb, parts);
    }

    /** A template with two ints: first, a, middle, b, last. */
    public static StringBuilder concatInts(int a, int b, String first, String middle, String last) {
        return new StringBuilder(first).append(a).append(middle).append(b).append(last);
    }

    /** Appends a, middle, b, last to sb. */
    public static StringBuilder appendInts(StringBuilder sb, int a, String middle, int b, String last) {
        return sb.append(a).append(middle).append(b).append(last);
    }

    /** Appends the last field and the closing character, and gives the string. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String finish(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String finish(Object value, String tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendAndBuild(Object value, String tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    public static String buildString(Object value, String tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendFloatAndBuild(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    /** result = (result + hash(list)) * factor, as in the data classes' hashCode. */
    public static int hashList(int result, int factor, Object list) {
        return (result + (list == null ? 0 : list.hashCode())) * factor;
    }

    public static int hashWith(int result, int factor, Object value) {
        return hashList(result, factor, value);
    }

    public static int hashWithList(int result, int factor, Object value) {
        return hashList(result, factor, value);
    }

    /** size * zoom * fraction + offset: where a point a fraction across a zoomed item lies (OverlayItem's center). */
    public static float interpolate(int size, float zoom, float fraction, float offset) {
        return size * zoom * fraction + offset;
    }

    /** A new bitmap of the size and config, filled with color. */
    public static Bitmap createFilledBitmap(int width, int height, Bitmap.Config config, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmap.eraseColor(color);
        return bitmap;
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, int color) {
        return createFilledBitmap(width, height, config, color);
    }

    /** The n-th element from the end: 1 is the last. */
    public static <T> T elementFromEnd(int n, List<? extends T> list) {
        return list.get(list.size() - n);
    }

    public static <T> T getFromEnd(int n, List<? extends T> list) {
        return list.get(list.size() - n);
    }

    /** The value stored locally under prefix + name, or null. */
    public static String readPrefixed(String prefix, String name, PrefsStore prefs) {
        return prefs.getString(prefix + name, null, false);
    }
}
