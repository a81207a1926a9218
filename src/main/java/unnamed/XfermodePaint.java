/*
 * Paint subclass whose variant decides how alpha and text locales are handled. The PorterDuff.Mode
 * constructor enables anti-aliasing (flag 1) and installs a matching PorterDuffXfermode. The other
 * constructors take flags and variant directly, or use Paint defaults with variant 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {
    public final int variant;

    public XfermodePaint(PorterDuff.Mode mode) {
        super(1);
        this.variant = 0;
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    private final void skipTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int alpha) {
        switch (this.variant) {
            default: {
                // Non-zero variants pass alpha to Paint without clamping.
                super.setAlpha(alpha);
                return;
            }
            case 0: {
                // Below API 30, variant 0 writes alpha into the colour's top byte itself and keeps
                // RGB through the 0xFFFFFF mask. For example, alpha 300 clamps to 255, and colour
                // 0x12345678 becomes 0xFF345678. From API 30 on, it falls through to the clamped
                // super call below.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = this.getColor();
                    this.setColor(color = kotlin.ranges.RangesKt.coerceIn(alpha, 0, 255) << 24 | color & 16777215);
                    return;
                }
            }
        }
        super.setAlpha(kotlin.ranges.RangesKt.coerceIn(alpha, 0, 255));
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        // Variant 0 drops the locale list. Other variants pass it on, then fall through into the
        // empty case 0.
        switch (this.variant) {
            default: {
                super.setTextLocales(localeList);
            }
            case 0: 
        }
    }

    public XfermodePaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public XfermodePaint() {
        super();
        this.variant = 0;
    }
}
