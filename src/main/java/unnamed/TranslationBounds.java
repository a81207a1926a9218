package unnamed;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * How far the zoomed child, with its scaled margins, has crossed the zoom view's padded bounds: a
 * negative left or top, or a positive right or bottom, is an overshoot on that side.
 */
public final class TranslationBounds {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * Each edge is the distance from the point to the container's padded edge, minus the scaled
     * content and its margins. For example, with pointX 100, margins.left 10, scaleX 2 and
     * paddingLeft 5, left is -(100 - 20 - 5) = -75.
     */
    public TranslationBounds(int pointX, ZoomFitHelper helper, ZoomView view, int pointY) {
        this.left = -(pointX-(helper.margins.left*helper.view.getScaleX())-view.getPaddingLeft());
        this.top = -(pointY-(helper.margins.top*helper.view.getScaleY()) - view.getPaddingTop());
        this.right = (view.getWidth() -view.getPaddingRight() - pointX) -
                ((helper.view.getWidth()+helper.margins.right)*helper.view.getScaleX());
        this.bottom = (view.getHeight()-view.getPaddingBottom()- pointY)-
                ((helper.view.getHeight()+helper.margins.bottom)*helper.view.getScaleY());
    }
}
