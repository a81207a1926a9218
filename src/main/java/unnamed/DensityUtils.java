package unnamed;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to screen pixels with the system display density (no
 * Context needed). The int forms truncate: 2 dp at density 2.75 gives 5 px. The names differ only
 * by caller.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return (int) dpToPx((float) dp);
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    public static int toPxInt(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxF(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dpToPx(dp);
    }
}
