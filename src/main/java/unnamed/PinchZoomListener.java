/*
 * Turns each scale event into a new scale and translation for the helper's target so the point
 * under the fingers stays put; ZoomView supplies the lock and the ZoomAnimator, which holds the
 * target, the fit scale, a base translation and a reference screen location, and clamps the view
 * after each step.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * The pinch listener of ZoomView: scales its first child about the gesture focus, never below the
 * helper's fit scale, and reports the new scale.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomView view;

    public PinchZoomListener(ZoomView view) {
        super();
        this.view = view;
    }

    /**
     * Returns true only when the view is unlocked and a gesture is in progress.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Stays false when the view is locked, outside a gesture, or when the axes differ; a
        // missing helper still counts as handled.
        boolean handled = false;
        ZoomView view = this.view;
        if (!view.getLock()) {
            // A call outside a gesture is only logged and left unhandled.
            if (!detector.isInProgress()) {
                AppLogger.forTag("onScale").logger().log(5, "somehow called while not in progress");
            } else {
                ZoomAnimator zoomHelper = view.zoomHelper;
                if (zoomHelper != null) {
                    View targetView = zoomHelper.target;
                    float scaleFactor = detector.getScaleFactor();
                    float focusX = detector.getFocusX();
                    float focusY = detector.getFocusY();
                    // The formulas below assume equal axis scales, so differing axes stop the
                    // step.
                    if (targetView.getScaleX() != targetView.getScaleY()) {
                        Logger3.fail("Check failed.");
                        return handled;
                    }
                    // Below minScale the view snaps to minScale and the helper's stored
                    // translation instead of scaling.
                    float newScale = targetView.getScaleX() * scaleFactor;
                    float minScale = zoomHelper.minScale;
                    // Example: scale 1.0, factor 0.8, minScale 0.9 gives newScale 0.8, so the view
                    // is set to 0.9 rather than 0.8.
                    if (newScale < minScale) {
                        targetView.setScaleX(minScale);
                        targetView.setScaleY(minScale);
                        targetView.setTranslationX(zoomHelper.translationXBase);
                        targetView.setTranslationY(zoomHelper.translationYBase);
                    } else {
                        // dx and dy are how far the target has moved on screen from the helper's
                        // reference location, in whole pixels.
                        int[] location = new int[2];
                        targetView.getLocationOnScreen(location);
                        int startX = location[0];
                        int[] screenLocation = zoomHelper.location;
                        int dx = startX - screenLocation[0];
                        int dy = location[1] - screenLocation[1];
                        float scaleX = targetView.getScaleX();
                        float scaleY = targetView.getScaleY();
                        // Both pivot terms use the scale from before this step; pivotYOffset
                        // already carries the (1 - factor) term that pivotX gets below.
                        float pivotX = targetView.getPivotX() * scaleX;
                        float inverse = 1.0F - scaleFactor;
                        float dxF = dx;
                        float pivotYOffset = targetView.getPivotY() * scaleY * inverse;
                        float dyF = dy;
                        targetView.setScaleX(scaleX * scaleFactor);
                        targetView.setScaleY(scaleY * scaleFactor);
                        // The translation change equals (focus - offset - pivot*scale)*(1 - factor),
                        // with zoomHelper.location as the reference point.
                        targetView.setTranslationX(targetView.getTranslationX() +
                                (focusX - (focusX - dxF) * scaleFactor -
                                (pivotX * inverse + dxF)));
                        // Example: dy 0, pivotY 100, scale 1, factor 2, focusY 300: the change is
                        // 300 - 600 - (-100) = -200, keeping the focus point at 300.
                        targetView.setTranslationY(targetView.getTranslationY() +
                                (focusY - (focusY - dyF) * scaleFactor -
                                (pivotYOffset + dyF)));
                        // Clamping runs before the scale is read for listeners, so they see the
                        // value after any bounds correction.
                        zoomHelper.clampToBounds();
                        ScaleChangeListener onChangeScaleListener = zoomHelper.zoomView.getOnChangeScaleListener();
                        if (onChangeScaleListener != null) {
                            // Listeners receive the larger of the two axis scales.
                            onChangeScaleListener.onScaleChanged(Math.max(targetView.getScaleX(), targetView.getScaleY()));
                        }
                    }
                }
                handled = true;
            }
        }
        return handled;
    }
}
