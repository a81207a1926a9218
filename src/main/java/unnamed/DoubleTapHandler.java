package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * The double-tap listener that ZoomView puts on its gesture detector for each new gesture (its
 * scroll listener takes it off once a drag starts): a double tap on zoomed content puts the child
 * back to the helper's fit scale and translation, the same state a pinch below the fit snaps to.
 */
public final class DoubleTapHandler implements GestureDetector.OnDoubleTapListener {
    public final ZoomView view;
    // The caller's tag; ZoomView passes 1.
    public final int kind;

    public DoubleTapHandler(ZoomView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    /**
     * Consumed only when the view is unlocked and the child is zoomed past its fit scale.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ZoomAnimator helper = view.zoomHelper;
        if (view.getLock() || helper == null) {
            return false;
        }
        View child = helper.target;
        if (Math.max(child.getScaleX(), child.getScaleY()) <= helper.minScale) {
            return false;
        }
        child.setScaleX(helper.minScale);
        child.setScaleY(helper.minScale);
        child.setTranslationX(helper.translationXBase);
        child.setTranslationY(helper.translationYBase);
        ScaleChangeListener listener = view.getOnChangeScaleListener();
        if (listener != null) {
            listener.onScaleChanged(helper.minScale);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
