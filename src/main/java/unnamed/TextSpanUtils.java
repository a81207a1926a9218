/*
 * Provides helpers for sized text: looking up a size unit by id, stripping size spans and
 * resetting cached size state, and scaling a size by width or height. -3.4028235E38f
 * (-Float.MAX_VALUE) marks an unset size in both the reset and the scaling.
 */
package unnamed;

import kotlin.Unit;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Iterator;

public abstract class TextSpanUtils {
    /**
     * Linear scan that returns the first unit with a matching id, or null when none matches.
     */
    public static final SizeUnit findById(int i) {
        Iterator<SizeUnit> it = ((Iterable<SizeUnit>) SizeUnit.ALL).iterator();
        while (it.hasNext()) {
            SizeUnit sizeUnit = it.next();
            if (sizeUnit.id == i) {
                return sizeUnit;
            }
        }
        return null;
    }

    public static final void resetTextSizeSpans(TextLayoutState layoutState) {
        layoutState.scaledSize = -3.4028235E38f;
        layoutState.sizeUnit = Integer.MIN_VALUE;
        CharSequence text = layoutState.text;
        if (text instanceof Spanned) {
            // Spanned text that cannot be edited is copied into a SpannableString and the cached
            // layout is dropped, so the spans can be removed; plain strings are left untouched.
            if (!(text instanceof Spannable)) {
                text = SpannableString.valueOf(text);
                layoutState.text = text;
                layoutState.layout = null;
            }
            Spannable spannable = (Spannable) text;
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                // Only absolute and relative size spans are removed, and every other span type
                // stays.
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    public static float scaleByUnit(int unit, int width, int height, float size) {
        // An unset size stays unset whatever the unit.
        if (size == -3.4028235E38f) {
            return -3.4028235E38f;
        }

        // Unit 0 scales by height and unit 1 by width: unit 0 with height 200 and size 0.5 gives
        // 100. Unit 2 returns the size as is, and any other unit gives the unset marker.
        switch (unit) {
            case 0:
                size *= height;
                break;
            case 1:
                size *= width;
                break;
            case 2:
                break;
            default:
                size = -3.4028235E38f;
                break;
        }

        return size;
    }
}
