/*
 * Computes the largest rectangle with width divided by height equal to ratio that fits inside
 * target after padding is removed from each side. The result is centred on target's centre.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectFitter {
    public static RectF fitRect(RectF target, float ratio, float widthPad, float heightPad) {
        // Each inner dimension is clamped to at least 1. Example: a 200x100 target with both pads
        // 10 and ratio 2 gives an inner area of 180x80. Width is min(180, 160) = 160 and height is
        // 80, both centred.
        float containerWidth = target.width() - 2 * widthPad;
        float containerHeight = 1f;
        if (containerWidth < 1f) {
            containerWidth = 1f;
        }
        float containerHeight2 = target.height() - 2 * heightPad;
        if (!(containerHeight2 < 1f)) {
            containerHeight = containerHeight2;
        }
        float maxWidth = Math.min(containerWidth, ratio * containerHeight);
        float maxHeight = maxWidth / ratio;
        float centerX = target.centerX() - (maxWidth / 2f);
        float centerY = target.centerY() - (maxHeight / 2f);
        return new RectF(centerX, centerY, maxWidth + centerX, maxHeight + centerY);
    }
}
