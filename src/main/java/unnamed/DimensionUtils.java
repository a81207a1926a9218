/*
 * Converts dp to px with the system display density, which Resources.getSystem gives without any
 * Context. Every alias calls one of the two dpToPx overloads, and int results are rounded to the
 * nearest pixel. It also resolves the theme's action bar height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** dp to px with the screen density: a float for a float, a rounded int for an int. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dp * density();
    }

    public static int dpToPx(int dp) {
        // For example, 3 dp at density 2.75 is 8.25, which rounds to 8. Math.round of a float
        // returns an int.
        return Math.round(dp * density());
    }

    public static float a(float dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static float getPx(float dp) {
        return dpToPx(dp);
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static int pxCorrected(int dp) {
        return dpToPx(dp);
    }

    /**
     * Rounds after the float multiply, so a fractional dp keeps its fraction: 1.5 dp at density 3
     * gives 4.5, which rounds to 5.
     */
    public static int dpToPxInt(float dp) {
        return Math.round(dpToPx(dp));
    }

    public static float toPxFloat(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dpToPx(dp);
    }

    /** The theme's action bar (toolbar) height in px, resolved through themeContext; 0 when unset. */
    public static int getToolbarHeight(Context context, Context themeContext) {
        TypedValue value = new TypedValue();
        // With the true flag, references are resolved, so value.data holds the packed dimension
        // that complexToDimensionPixelSize converts using the given context's metrics.
        if (themeContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
