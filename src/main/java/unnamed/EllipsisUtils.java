/*
 * Computes how far to shift an ellipsized line so that its visible text and the ellipsis fit the
 * layout width. The end variant handles right-to-left lines that run past the right edge, and the
 * start variant handles left-to-right lines that start left of zero. Any other line gets 0.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public abstract class EllipsisUtils {
    public static final float getEllipsisOffsetEnd(Layout layout, int i, Paint paint) {
        float width;
        float lineRight;
        ThreadLocal threadLocal = CanvasDrawerPool.INSTANCE;
        float offset = 0.0f;
        // Direction -1 is right-to-left. Example: width 100, line right 120, ellipsis start at x
        // 90 and a 10-pixel ellipsis give a measured run of 40; the else branch yields (100 - 120)
        // - (100 - 40) = -80, and the centered branch yields -20 - 30 = -50.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            int lineStart = layout.getLineStart(i);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float lineRight2 = layout.getLineRight(i) - primaryHorizontal;
            float measureText = paint.measureText("\u2026") + lineRight2;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            // Only the alignment mapped to 1 centers the measured run; a null alignment maps to -1
            // and takes the else branch.
            if ((paragraphAlignment != null ? WhenMappings.$EnumSwitchMapping$0[paragraphAlignment.ordinal()] : -1) == 1) {
                width = layout.getWidth() - layout.getLineRight(i);
                lineRight = (layout.getWidth() - measureText) / 2.0f;
            } else {
                width = layout.getWidth() - layout.getLineRight(i);
                lineRight = layout.getWidth() - measureText;
            }
            offset = width - lineRight;
        }
        return offset;
    }

    public static final float getEllipsisOffsetStart(Layout layout, int i, Paint paint) {
        float offset;
        float alignedLeft;
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = CanvasDrawerPool.INSTANCE;
        // Example: line left -20, ellipsis start at x 50, width 100 and a 10-pixel ellipsis give a
        // measured run of 80; the else branch yields (100 - 80) + 20 = 40, and the centered branch
        // yields 10 + 20 = 30.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float f = primaryHorizontal - lineLeft;
            float measureText = paint.measureText("\u2026") + f;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            if ((paragraphAlignment == null ? -1 : WhenMappings.$EnumSwitchMapping$0[paragraphAlignment.ordinal()]) == 1) {
                offset = Math.abs(lineLeft);
                alignedLeft = (layout.getWidth() - measureText) / 2.0f;
            } else {
                offset = Math.abs(lineLeft);
                alignedLeft = layout.getWidth() - measureText;
            }
            offset = alignedLeft + offset;
        } else {
            offset = 0.0f;
        }
        return offset;
    }
}
