/*
 * A geometry helper that compares two rectangles by intersection over union.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectOverlap {
    // Intersection over union of two rectangles; 0 when they do not overlap.
    public static float iou(RectF first, RectF second) {
        float overlapWidth;
        float overlapHeight;
        float zero;
        float intersection;
        // These getClass calls make a null rectangle fail with a NullPointerException before any
        // arithmetic runs.
        first.getClass();
        second.getClass();
        overlapWidth = Math.min(first.right, second.right) - Math.max(first.left, second.left);
        overlapHeight = Math.min(first.bottom, second.bottom) - Math.max(first.top, second.top);
        zero = 0;
        // Rectangles that only touch along an edge have an overlap of zero and return 0.
        if (overlapWidth <= zero) {
            return zero;
        }
        if (overlapHeight <= zero) {
            return zero;
        }
        intersection = (overlapWidth * overlapHeight);
        // Worked example: rectangles [0,0,2,2] and [1,1,3,3] overlap 1 by 1, so the result is 1 /
        // (4 + 4 − 1) = 1/7.
        return intersection / (first.width() * first.height() + second.width() * second.height() - intersection);
    }
}
