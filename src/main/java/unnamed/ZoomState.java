/*
 * The matrix is rebuilt as a fit-center mapping of content into the viewport, then scaled about
 * the viewport center and translated, and clampTranslation bounds the translation. zoomTo sets an
 * absolute scale from that base, while zoomBy multiplies onto the current matrix. contentWidth and
 * contentHeight must be set before updateBaseMatrix, and an empty viewport makes most methods
 * return early.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Zoom geometry: a scale factor and a transform that keeps the content within the viewport.
 */
public final class ZoomState {
    public final Rect viewport = new Rect();
    public final Matrix matrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    /**
     * Scratch array overwritten by every getValues call; values read from it hold only until the
     * next such call.
     */
    public final float[] matrixValues = new float[9];
    public final float[] point = new float[2];

    public float scale = 1f;
    public float contentWidth;
    public float contentHeight;

    public void zoomTo(
            float targetScale,
            float tx,
            float ty
    ) {
        if (!hasValidBounds()) return;
        // Scales below 1 are raised to 1, so zoomTo never shows content smaller than its
        // fit-center size.
        scale = Math.max(targetScale, 1f);

        updateBaseMatrix();
        matrix.postScale(
                scale, scale,
                viewport.centerX(), viewport.centerY()
        );
        matrix.postTranslate(tx, ty);
        clampTranslation();
    }

    public void updateBaseMatrix() {
        matrix.setRectToRect(
                new RectF(0f, 0f, contentWidth, contentHeight),
                new RectF(viewport),
                Matrix.ScaleToFit.CENTER
        );
    }

    public void clampTranslation() {
        if (!hasValidBounds()) {
            return;
        }

        matrix.getValues(matrixValues);
        // Bounds come from the viewport size, not the content size: viewport left 0 and width 1000
        // at scale 2 give an overflow of 1000, so translation X is kept in [-1000, 0]; at scale 1
        // the range shrinks to viewport.left.
        float overflowX = (scale - 1f) * viewport.width();
        float overflowY = (scale - 1f) * viewport.height();

        float maxTranslateX = viewport.left;
        float minTranslateX = maxTranslateX - overflowX;
        float clampedX = kotlin.ranges.RangesKt.coerceIn(matrixValues[Matrix.MTRANS_X], minTranslateX, maxTranslateX);

        float maxTranslateY = viewport.top;
        float minTranslateY = maxTranslateY - overflowY;
        float clampedY = kotlin.ranges.RangesKt.coerceIn(matrixValues[Matrix.MTRANS_Y], minTranslateY, maxTranslateY);

        // Moving by the difference leaves every other matrix entry as it was.
        float dx = clampedX - matrixValues[Matrix.MTRANS_X];
        float dy = clampedY - matrixValues[Matrix.MTRANS_Y];

        matrix.postTranslate(dx, dy);
    }

    public boolean hasValidBounds() {
        return viewport.width() > 0 && viewport.height() > 0;
    }

    public float getOverflowX() {
        float ratio = getNormalizedX();
        // The ratio times the width turns back into the pixel offset of the translation from
        // viewport.left.
        float offset = ratio * viewport.width();
        return ViewAndTextUtils.scaleAndOffsetFloat(scale - 1f, viewport.width(), 2f, offset);
    }

    public float getOverflowY() {
        float ratio = getNormalizedY();
        float offset = ratio * viewport.height();
        return ViewAndTextUtils.scaleAndOffsetFloat(scale - 1f, viewport.height(), 2f, offset);
    }

    public float getNormalizedX() {
        if (!hasValidBounds()) return 0f;
        matrix.getValues(matrixValues);
        // Example: a translation X of -500 with viewport left 0 and width 1000 gives -0.5.
        return (matrixValues[Matrix.MTRANS_X] - viewport.left) / viewport.width();
    }

    public float getNormalizedY() {
        if (!hasValidBounds()) return 0f;
        matrix.getValues(matrixValues);
        return (matrixValues[Matrix.MTRANS_Y] - viewport.top) / viewport.height();
    }

    /**
     * Applies an incremental zoom factor to the current transformation.
     *
     * @param factor The scale multiplier to apply (e.g., 1.2 for zoom in, 0.8 for zoom out).
     * @return {@code true} if the zoom was applied, or {@code false} if the viewport is empty
     * or the resulting scale would not exceed 1.
     */
    public boolean zoomBy(float factor) {
        if (!hasValidBounds()) {
            return false;
        }
        float newScale = scale * factor;
        // Because a result of exactly 1 is rejected, zoomBy never returns to the unzoomed state;
        // zoomTo with a target of 1 does.
        if (newScale <= 1f) {
            return false;
        }

        matrix.postScale(factor, factor, viewport.centerX(), viewport.centerY());
        scale = newScale;
        clampTranslation();
        return true;
    }
}
