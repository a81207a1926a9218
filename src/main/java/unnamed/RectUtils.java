package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

/** Rectangle helpers of the face crops. */
public final class RectUtils {
    private RectUtils() {
    }

    /** The rect grown (or shrunk) by factor around its centre. */
    public static RectF scale(RectF rect, float factor) {
        float halfWidth = rect.width() * factor / 2.0f;
        float halfHeight = rect.height() * factor / 2.0f;
        return new RectF(rect.centerX() - halfWidth, rect.centerY() - halfHeight, rect.centerX() + halfWidth, rect.centerY() + halfHeight);
    }

    /** The rect scaled around its centre, as the face crops widen a box (1.5 by default). */
    public static RectF expandRect(RectF rect, float factor) {
        return scale(rect, factor);
    }

    /** Each coordinate multiplied: x by scaleX, y by scaleY (normalized to pixels, small to full size). */
    public static RectF scaleRectF(RectF rect, float scaleX, float scaleY) {
        return new RectF(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX, rect.bottom * scaleY);
    }

    public static Rect scaleRect(Rect rect, float scaleX, float scaleY) {
        return new Rect(Math.round(rect.left * scaleX), Math.round(rect.top * scaleY), Math.round(rect.right * scaleX), Math.round(rect.bottom * scaleY));
    }

    /** A square of the rect's longer side on the rect's centre. */
    public static RectF adjust(RectF rect) {
        float half = Math.max(rect.width(), rect.height()) / 2.0f;
        return new RectF(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
    }

    /** A new square Rect of the rect's longer side on the rect's centre; the rect is not changed. */
    public static Rect adjust(Rect rect) {
        int half = Math.max(rect.width(), rect.height()) / 2;
        return new Rect(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
    }

    /** The part of the rect inside 0,0 to width,height. */
    public static RectF clampTo(RectF rect, int width, int height) {
        return new RectF(Math.max(rect.left, 0.0f), Math.max(rect.top, 0.0f), Math.min(rect.right, (float) width), Math.min(rect.bottom, (float) height));
    }

    public static Rect clampRect(Rect rect, int width, int height) {
        return new Rect(Math.max(rect.left, 0), Math.max(rect.top, 0), Math.min(rect.right, width), Math.min(rect.bottom, height));
    }
}
