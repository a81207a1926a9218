/*
 * Formats a float rounded half away from zero to one decimal place; NaN gives an empty string and
 * infinities give signed Infinity text.
 */
package unnamed;

public abstract class FloatFormatter {
    public static String format(float value) {
        String res;
        if (Float.isNaN(value)) {
            res = "";
        } else if (Float.isInfinite(value)) {
            res = value < 0 ? "-Infinity" : "Infinity";
        } else {
            int digits = Math.max(1, 0);
            float scale = (float) Math.pow(10, digits);
            value *= scale; // Round using specified number of places
            float fraction = value - (int) value;
            // Example: 1.26 scales to 12.6, its fraction 0.6 rounds up to 13, and 1.3 is printed;
            // -1.26 gives -1.3 the same way.
            value = fraction >= 0.5 ? (int) value + 1 : fraction <= -0.5 ? (int) value - 1 : (int) value;
            value /= scale;
            res = digits > 0 ? String.valueOf(value) : String.valueOf((int) value);
        }
        return res;
    }
}
