/*
 * Keeps a crop rectangle of fixed aspect ratio large enough to cover a bounds rectangle, and
 * converts rectangles into fractions of another rectangle. The constructor derives the smallest
 * crop width that covers bounds at that ratio. fitToBounds sizes and positions a proposed crop
 * against that width, and normalizeBounds then expresses bounds inside the resulting crop.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.ranges.RangesKt;

public final class CropAspectHelper {
    public final RectF bounds;
    public final float aspectRatio;
    public final float minCropSize;

    /**
     * Expresses {@code normalizedRect} in fractions of {@code baseRect}.
     */
    public static RectF normalizeRect(RectF baseRect, RectF normalizedRect) {
        return new RectF((normalizedRect.left - baseRect.left) / baseRect.width(), (normalizedRect.top - baseRect.top) / baseRect.height(), (normalizedRect.right - baseRect.left) / baseRect.width(), (normalizedRect.bottom - baseRect.top) / baseRect.height());
    }

    public CropAspectHelper(RectF bounds, int ratioWidth, int ratioHeight) {
        this.bounds = bounds;
        // Width over height in float division; for example, 4 and 3 give about 1.333.
        this.aspectRatio = (float) ratioWidth / ratioHeight;
        // Smallest crop width whose height at this ratio still covers bounds: bounds of 100 by 80
        // need max(100, 80) = 100 at ratio 1, and max(100, 160) = 160 at ratio 2.
        this.minCropSize = Math.max(bounds.width(), bounds.height() * this.aspectRatio);
    }

    public final RectF fitToBounds(RectF proposedPosition) {
        float minCropSize = this.minCropSize;
        // The width is held between minCropSize and eight times it, and the height then follows
        // from the ratio.
        float cropWidth = RangesKt.coerceIn(proposedPosition.width(), minCropSize, 8.0f * minCropSize);
        float cropHeight = cropWidth / this.aspectRatio;
        // centerX holds the crop's left edge; the two clamps keep left at or before bounds.left
        // and right at or after bounds.right, so the crop spans bounds horizontally.
        float centerX = proposedPosition.centerX() - (cropWidth / 2.0f);
        float boundsLeft = this.bounds.left;
        if (centerX > boundsLeft) {
            centerX = boundsLeft;
        }
        float minLeft = this.bounds.right - cropWidth;
        if (centerX < minLeft) {
            centerX = minLeft;
        }
        // centerY likewise holds the top edge and gets the same two clamps against bounds.top and
        // bounds.bottom.
        float centerY = proposedPosition.centerY() - (cropHeight / 2.0f);
        float boundsTop = this.bounds.top;
        if (centerY > boundsTop) {
            centerY = boundsTop;
        }
        float minTop = this.bounds.bottom - cropHeight;
        if (centerY < minTop) {
            centerY = minTop;
        }
        return new RectF(centerX, centerY, cropWidth + centerX, cropHeight + centerY);
    }

    /**
     * Each edge of bounds becomes a fraction of normalizedRect, clamped to 0..1; crop 0,0,200,200
     * and bounds 50,50,150,150 give 0.25,0.25,0.75,0.75.
     */
    public final RectF normalizeBounds(RectF normalizedRect) {
        return new RectF(RangesKt.coerceIn((this.bounds.left - normalizedRect.left) / normalizedRect.width(), 0.0f, 1.0f), RangesKt.coerceIn((this.bounds.top - normalizedRect.top) / normalizedRect.height(), 0.0f, 1.0f), RangesKt.coerceIn((this.bounds.right - normalizedRect.left) / normalizedRect.width(), 0.0f, 1.0f), RangesKt.coerceIn((this.bounds.bottom - normalizedRect.top) / normalizedRect.height(), 0.0f, 1.0f));
    }
}
