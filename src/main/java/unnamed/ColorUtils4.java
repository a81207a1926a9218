package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Theme colors: resolveColor(attr, defaultColor, context) gives the color that the context's theme
 * sets for attr, or defaultColor when the theme does not set it.
 */
public final class ColorUtils4 {
    private ColorUtils4() {
    }

    public static int resolveColor(int attr, int defaultColor, Context context) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
