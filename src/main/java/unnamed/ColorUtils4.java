package unnamed;

import android.content.Context;

/**
 * Theme colors under another name: resolveColor is ThemeColors.resolveColor (the color the
 * context's theme sets for attr, or defaultColor when it sets none).
 */
public final class ColorUtils4 {
    private ColorUtils4() {
    }

    public static int resolveColor(int attr, int defaultColor, Context context) {
        return ThemeColors.resolveColor(attr, defaultColor, context);
    }
}
