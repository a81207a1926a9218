/*
 * Formats a packed ARGB int as an rgba() string, with alpha scaled to 0..1.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.graphics.Color;

import java.util.Locale;

public abstract class ColorFormatter {
    public static String toRgba(int color) {
        Object[] args = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        // Read only so that Util is initialised first
        String label = Util.DEVICE_DEBUG_INFO;
        // Locale.US keeps the decimal point; alpha 128 gives 128/255 = 0.502, so 0x80FF0000
        // becomes rgba(255,0,0,0.502).
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }
}
