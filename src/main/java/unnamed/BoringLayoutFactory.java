/*
 * Builds a BoringLayout with line spacing fixed at multiplier 1.0 and no added spacing, forwarding
 * the other arguments unchanged.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory
{
    public static BoringLayout create(final CharSequence text, final TextPaint textPaint, final int width, final Layout.Alignment align, final BoringLayout.Metrics metrics, final boolean b, final TextUtils.TruncateAt ellipsize, final int ellipsizedWidth) {
        // The final true is BoringLayout's fallback line spacing flag, and b is passed as
        // includePad.
        return new BoringLayout(text, textPaint, width, align, 1.0f, 0.0f, metrics, b, ellipsize, ellipsizedWidth, true);
    }
}
