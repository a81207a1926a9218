/*
 * Works out once, at construction, how to scale a view and its margins to fit inside a ZoomView's
 * padded area. It stores the fit scale, margins stretched to fill the leftover space, matching
 * translations and the ZoomView's screen position. keepInBounds later moves the view back using a
 * TranslationBounds built from the view's offset to that stored position. toContentCoordinates
 * undoes the view's current matrix scale and translation for a point. The view must use
 * MarginLayoutParams, and both views need their laid-out sizes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.Pair;

public final class ZoomFitHelper {

    /**
     * The ZoomView's screen position at construction; keepInBounds measures against it, so the
     * value goes stale if the ZoomView moves.
     */
    public final int[] screenLocation;

    public final ZoomView zoomView;

    public final View view;

    public final MarginValues margins;

    public final float fitScale;

    public final float translationX;

    public final float translationY;

    public ZoomFitHelper(final ZoomView zoomView, final View view)
    {
        super();
        this.zoomView = zoomView;
        this.view = view;
        this.screenLocation = new int[2];
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
        final int horizontalMargins = params.leftMargin + params.rightMargin;
        final int verticalMargins = params.topMargin + params.bottomMargin;
        final int availableWidthPx = zoomView.getWidth() - zoomView.getPaddingRight() - zoomView.getPaddingLeft();
        final int availableHeightPx = zoomView.getHeight() - zoomView.getPaddingTop() - zoomView.getPaddingBottom();
        final int fullWidth = view.getWidth() + horizontalMargins;
        final int fullHeight = view.getHeight() + verticalMargins;
        final float availableWidth = (float)availableWidthPx;
        final float availableHeight = (float)availableHeightPx;
        // The largest uniform scale at which the view plus its margins fits on both axes: 1000×800
        // available and 500×1000 full gives min(2, 0.8) = 0.8.
        this.fitScale = Math.min(availableWidth / fullWidth, availableHeight / fullHeight);

        // Without margins on an axis the factor stays 1; otherwise margins stretch to fill the leftover space
        final float horizontalFactor;
        if (horizontalMargins == 0)
        {
            horizontalFactor = 1.0F;
        } else {
            // Stretches the margins so the scaled view and margins fill the width: available 1000,
            // scale 0.8, view width 400 and margins 100 give (1250 - 400) / 100 = 8.5.
            horizontalFactor = (availableWidth / this.fitScale - view.getWidth()) / horizontalMargins;
        }

        final float verticalFactor;
        if (verticalMargins == 0)
        {
            verticalFactor = 1.0F;
        } else {
            verticalFactor = (availableHeight / this.fitScale - view.getHeight()) / verticalMargins;
        }

        final int leftMargin = params.leftMargin;
        this.margins = new MarginValues(leftMargin * horizontalFactor, params.rightMargin * horizontalFactor, params.topMargin * verticalFactor, params.bottomMargin * verticalFactor);
        // Equals fitScale - 1, which is negative when shrinking. Width 400, left margin 40, pivotX
        // 200 and scale 0.8 give (400 + 40 - 200) × -0.2 = -48.
        final float shrink = -(1.0F - this.fitScale);
        final float pivotOffsetX = (view.getWidth() + leftMargin - view.getPivotX()) * shrink;
        final int topMargin = params.topMargin;
        final float pivotOffsetY = (view.getHeight() + topMargin - view.getPivotY()) * shrink;
        this.translationX = GlHelper.scaleOffset(horizontalFactor, 1.0F, params.leftMargin * this.fitScale, pivotOffsetX);
        this.translationY = GlHelper.scaleOffset(verticalFactor, 1.0F, this.fitScale * params.topMargin, pivotOffsetY);
        zoomView.getLocationOnScreen(this.screenLocation);
    }

    public final void keepInBounds() {
        final Rect visibleRect = new Rect();
        final View view = this.view;
        view.getGlobalVisibleRect(visibleRect);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Takes the view's offset from the stored ZoomView origin, x first and y last, along with
        // this helper and the zoom view.
        final TranslationBounds rect = new TranslationBounds(location[0] - this.screenLocation[0], this, this.zoomView, location[1] - this.screenLocation[1]);
        final float top = rect.top;
        final float left = rect.left;
        final float right = rect.right;
        final float bottom = rect.bottom;
        // Only a negative left or top and a positive right or bottom change the translation. Each
        // is added as it is, so a left of -12 moves the view 12 px further left.
        if (left < 0.0F) {
            view.setTranslationX(view.getTranslationX() + left);
        }

        if (top < 0.0F) {
            view.setTranslationY(view.getTranslationY() + top);
        }

        if (right > 0.0F) {
            view.setTranslationX(view.getTranslationX() + right);
        }

        if (bottom > 0.0F) {
            view.setTranslationY(view.getTranslationY() + bottom);
        }

    }

    public final Pair toContentCoordinates(final float x, final float y) {
        final float[] values = new float[9];
        this.view.getMatrix().getValues(values);
        // In android.graphics.Matrix order, entries 0 and 4 are the scales and 2 and 5 the
        // translations. Subtracting the translation and dividing by the scale undoes them:
        // translation 100, scale 2 and x 300 give 100. Math.abs makes the result non-negative, and
        // a zero scale gives infinity or NaN.
        final float offsetX = values[2] * -1.0F;
        final float offsetY = values[5] * -1.0F;
        final float scaleX = values[0];
        final float scaleY = values[4];
        return new Pair<>(Math.abs((x + offsetX) / scaleX), Math.abs((y + offsetY) / scaleY));
    }
}
