/*
 * Static color helpers over Android theme attributes and ColorUtils: they resolve a theme
 * attribute to a color with a fallback default, scale or blend alpha, and judge whether a color is
 * light from its sRGB luminance. resolveColor(int, int, Context) goes through resolveThemeColor
 * and resolveColor(Context, TypedValue), and resolve and getColorResCompat forward to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {
    // Per-thread buffer for isLightColor's XYZ conversion.
    private static final ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    public static int multiplyAlpha(int color, int alpha) {
        // The old alpha is scaled by alpha/255 with integer division: alphas 200 and 128 give
        // 25600 / 255 = 100.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static Integer resolveThemeColor(Context context, int themeAttr) {
        TypedValue value = MaterialAttributes.resolve(context, themeAttr);
        // A null TypedValue means the theme does not define the attribute, and callers receive
        // null.
        if (value != null) {
            return resolveColor(context, value);
        } else {
            return null;
        }
    }

    // Converts the color to XYZ and treats it as light when its luminance (Y) exceeds 50.
    public static boolean isLightColor(int color) {
        // Fully transparent (0) is never treated as light.
        if (color != Color.TRANSPARENT) {
            ThreadLocal<double[]> threadLocalTempXyz = xyzCache;
            double[] outXyz = threadLocalTempXyz.get();
            if (outXyz == null) {
                outXyz = new double[3];
                threadLocalTempXyz.set(outXyz);
            }

            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (outXyz.length != 3) {
                Logger3.log("outXyz must have a length of 3.");
                return false;
            }

            double scaledRed = red / 255.0;
            double linearRed;
            // sRGB linearisation: values below 0.04045 are divided by 12.92, and the rest go
            // through the 2.4 power curve; a channel of 128 gives about 0.216.
            if (scaledRed < 0.04045D) {
                linearRed = scaledRed / 12.92D;
            } else {
                linearRed = Math.pow((scaledRed + 0.055D) / 1.055D, 2.4D);
            }

            double scaledGreen = green / 255.0;
            double linearGreen;
            if (scaledGreen < 0.04045D) {
                linearGreen = scaledGreen / 12.92D;
            } else {
                linearGreen = Math.pow((scaledGreen + 0.055D) / 1.055D, 2.4D);
            }

            double scaledBlue = blue / 255.0;
            double linearBlue;
            if (scaledBlue < 0.04045D) {
                linearBlue = scaledBlue / 12.92D;
            } else {
                linearBlue = Math.pow((scaledBlue + 0.055D) / 1.055D, 2.4D);
            }

            outXyz[0] = (linearRed * 0.4124D + linearGreen * 0.3576D + linearBlue * 0.1805D) * 100.0D;
            // Only Y decides the result. Pure green gives 71.52 and is light, while pure red gives
            // 21.26 and mid gray 128 gives about 21.6, so both are dark.
            double luminance = outXyz[1] = (linearRed * 0.2126D + linearGreen * 0.7152D + linearBlue * 0.0722D) * 100.0D;
            outXyz[2] = (linearRed * 0.0193D + linearGreen * 0.1192D + linearBlue * 0.9505D) * 100.0D;

            if (luminance / 100.0D > 0.5D) {
                return true;
            }
        }
        return false;
    }

    public static int blendWithAlpha(int background, float alphaFraction, int foreground) {
        // The foreground's alpha is multiplied by alphaFraction and rounded, then the foreground
        // is composited over background; alpha 255 with 0.5 becomes 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alphaFraction)), background);
    }

    public static int resolveColor(Context context, TypedValue value) {
        // A non-zero resourceId means the attribute points at a color resource, which is looked
        // up; otherwise the color is stored inline in data.
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        } else {
            return value.data;
        }
    }

    /**
     * The color the context's theme gives themeAttr, or defaultColor when the theme has none.
     * Callers name it resolveColor, resolve or getColorResCompat.
     */
    public static int resolveColor(int themeAttr, int defaultColor, Context context) {
        Integer color = resolveThemeColor(context, themeAttr);
        // The theme value wins, and defaultColor is used only when the attribute does not resolve.
        return color != null ? color : defaultColor;
    }

    public static int resolve(int themeAttr, int defaultColor, Context context) {
        return resolveColor(themeAttr, defaultColor, context);
    }

    public static int getColorResCompat(int themeAttr, int defaultColor, Context context) {
        return resolveColor(themeAttr, defaultColor, context);
    }
}
