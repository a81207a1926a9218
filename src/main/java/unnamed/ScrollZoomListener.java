package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gesture listener of ZoomView: a one-finger drag pans its first child (or, with single-touch
 * scroll disabled, magnifies), and a long press reports showing to the show listener.
 */
public final class ScrollZoomListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomView view;

    public ScrollZoomListener(ZoomView view) {
        this.view = view;
    }

    // Marks the zoom view as magnifying at the touch position, mapped into content coordinates.
    public void magnifyAt(MotionEvent e) {
        ZoomView view = this.view;
        view.pendingDoubleTap = true;
        ZoomAnimator helper = view.zoomHelper;
        Pair pair;
        if (helper != null) {
            pair = helper.computeTranslationRatio(e.getX(), e.getY());
        } else {
            pair = new Pair<>(e.getX(), e.getY());
        }
        float x = ((Number) pair.getFirst()).floatValue();
        float y = ((Number) pair.getSecond()).floatValue();
        MagnifyListener magnifyListener = view.getOnMagnifyListener();
        if (magnifyListener != null) {
            magnifyListener.onMagnify(x, y);
        }
        view.getOnScrollListener();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        ZoomView view = this.view;
        // A long press sets scaling and then fires the show listener with true.
        view.scaling = true;
        Function1<Boolean, Unit> onShowListener = view.getOnShowListener();
        if (onShowListener != null) {
            onShowListener.invoke(Boolean.TRUE);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ZoomView view = this.view;
        if (view.getLock()) {
            return false;
        }
        view.gestureDetector.setOnDoubleTapListener(null);
        // When single-touch scroll is disabled and the pointer count is not 2, the drag magnifies
        // rather than pans.
        if (view.getDisableSingleTouchScroll()
                && (!view.getDisableSingleTouchScroll() || e2.getPointerCount() != 2)) {
            if (e2.getPointerCount() >= 2 || view.multiTouch) {
                return false;
            }
            magnifyAt(e2);
        } else {
            if (view.pendingDoubleTap) {
                view.pendingDoubleTap = false;
            }
            View child = view.getChildAt(0);
            child.setTranslationX(child.getTranslationX() - distanceX);
            View sameChild = view.getChildAt(0);
            sameChild.setTranslationY(sameChild.getTranslationY() - distanceY);
            ZoomAnimator helper = view.zoomHelper;
            if (helper != null) {
                helper.clampToBounds();
            }
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
        // Without a show listener, the press itself starts magnifying.
        if (view.getOnShowListener() == null) {
            this.magnifyAt(e);
        }
    }
}
