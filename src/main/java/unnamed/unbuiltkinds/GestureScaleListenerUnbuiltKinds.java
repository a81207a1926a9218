package unnamed.unbuiltkinds;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.feature.border.BorderView;
import com.norrebex.gradient.photo.elrelio.feature.reshape.ReshapeControlView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.gradient.photo.ui.widget.crop.CropOverlayView;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.GestureScaleListener (see README: unbuilt kinds): kinds
 * that no file builds (grep "GestureScaleListener(" in every Java and Kotlin file finds only kinds 1,
 * 5, 7, 8 and 11, all literal), whose bodies need classes that stand nowhere under any name.
 * - 0 (border tool view): BorderView (feature.border; isScaling, imageTransform stand nowhere else).
 * - 2 (crop overlay): ui.widget.crop.CropOverlayView, CropAreaState.
 * - 6 (reshape control view): ReshapeControlView (feature.reshape; lastScaleEndTime stands nowhere else).
 * - 9 (a ZoomView pinch listener; ZoomView's own is PinchZoomListener): ZoomView.maxScale, IntCounter
 *   kind 6, ZoomChangeListener.
 */
final class GestureScaleListenerUnbuiltKinds extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        int kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            case 0: {
                detector.getClass();
                BorderView view = (BorderView) target;
                float scaleFactor = detector.getScaleFactor();
                int marker = BorderView.DEFAULT_MODE;
                // Scaling is about the view's stored center, not the gesture focus.
                Matrix matrix = view.imageTransform;
                matrix.postScale(scaleFactor, scaleFactor, view.centerX, view.centerY);
                view.setImageMatrix(matrix);
                // The stored scale accumulates multiplicatively: 1.5 followed by 2.0 gives 3.0.
                float previousScale = view.getScaleFactor();
                view.setScaleFactor(detector.getScaleFactor() * previousScale);
                return true;
            }
            case 2: {
                detector.getClass();
                CropOverlayView view = (CropOverlayView) target;
                CropAreaState bounds = view.cropArea;
                RectF rect = bounds.getRect();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                // The crop rectangle is rebuilt from the pinch itself: centred on the focus, sized
                // by the current finger span. Focus (100, 80) with span 60×40 gives (70, 60)-(130,
                // 100).
                float halfSpanY = detector.getCurrentSpanY() / 2.0F;
                float halfSpanX = detector.getCurrentSpanX() / 2.0F;
                float top = focusY - halfSpanY;
                float left = focusX - halfSpanX;
                float right = focusX + halfSpanX;
                float bottom = focusY + halfSpanY;
                // The rectangle is applied only with positive width, non-negative height, and all
                // edges within 0..maxWidth and 0..maxHeight. Otherwise the previous crop stays.
                if (left < right && top <= bottom && left >= 0.0F && right <= bounds.getMaxWidth() && top >= 0.0F && bottom <= bounds.getMaxHeight()) {
                    rect.set(left, top, right, bottom);
                    bounds.getClass();
                    rect.toShortString();
                    bounds.rect.set(rect);
                    view.invalidate();
                }
                return true;
            }
            case 6: {
                detector.getClass();
                ReshapeControlView view = (ReshapeControlView) target;
                ZoomState zoomState = view.zoomState;
                // The listener fires only when zoomBy returns true.
                if (zoomState.zoomBy(detector.getScaleFactor())) {
                    Function1 listener = view.onScaleChanged;
                    if (listener != null) {
                        listener.invoke(zoomState.scale);
                    }
                }
                return true;
            }
            case 9: {
                detector.getClass();
                ZoomView view = (ZoomView) target;
                // A locked view ignores the gesture and returns false. An event outside a gesture
                // is only logged.
                if (!view.getLock()) {
                    if (!detector.isInProgress()) {
                        AppLogger.forTag("onScale").logger().log(5, "somehow called while not in progress");
                    } else {
                        ZoomAnimator animator = view.zoomHelper;
                        if (animator != null) {
                            View targetView = animator.target;
                            float scaleFactor = detector.getScaleFactor();
                            float focusX = detector.getFocusX();
                            float focusY = detector.getFocusY();
                            ZoomView zoomView = animator.zoomView;
                            float maxScale = zoomView.maxScale;
                            // X and Y scales must match; otherwise this returns false after
                            // Logger3.fail.
                            if (targetView.getScaleX() != targetView.getScaleY()) {
                                Logger3.fail("Check failed.");
                                return handled;
                            }
                            // Going below minScale resets the animator instead of scaling, and the
                            // clamp and listeners below are skipped.
                            if (targetView.getScaleX() * scaleFactor < animator.minScale) {
                                animator.reset(false, new IntCounter(6));
                            } else {
                                // Scaling is skipped only when both axes would exceed maxScale;
                                // clamping and listeners still run.
                                if (!(targetView.getScaleX() * scaleFactor > maxScale) || !(targetView.getScaleY() * scaleFactor > maxScale)) {
                                    // dx and dy are the view's screen offset from
                                    // animator.location. pivotX already includes scaleX. The
                                    // translation change equals (focus − offset − pivot·scale)·(1
                                    // − factor). Factor 2, focus 100, offset 0, pivot·scale 50
                                    // gives −50.
                                    int[] location = new int[2];
                                    targetView.getLocationOnScreen(location);
                                    int startX = location[0];
                                    int[] offset = animator.location;
                                    int dx = startX - offset[0];
                                    int dy = location[1] - offset[1];
                                    float scaleX = targetView.getScaleX();
                                    float scaleY = targetView.getScaleY();
                                    float pivotX = targetView.getPivotX() * scaleX;
                                    float inverse = 1.0F - scaleFactor;
                                    float dxF = dx;
                                    float pivotYOffset = targetView.getPivotY() * scaleY * inverse;
                                    float dyF = dy;
                                    targetView.setScaleX(scaleX * scaleFactor);
                                    targetView.setScaleY(scaleY * scaleFactor);
                                    targetView.setTranslationX(targetView.getTranslationX() +
                                            (focusX - (focusX - dxF) * scaleFactor -
                                            (pivotX * inverse + dxF)));
                                    targetView.setTranslationY(targetView.getTranslationY() +
                                            (focusY - (focusY - dyF) * scaleFactor -
                                            (pivotYOffset + dyF)));
                                }
                                animator.clampToBounds();
                                ScaleChangeListener onChangeScaleListener = zoomView.getOnChangeScaleListener();
                                if (onChangeScaleListener != null) {
                                    // Listeners receive the larger of the two axis scales.
                                    onChangeScaleListener.onScaleChanged(Math.max(targetView.getScaleX(), targetView.getScaleY()));
                                }
                                ZoomChangeListener onChangeListener = zoomView.getOnChangeListener();
                                if (onChangeListener != null) {
                                    onChangeListener.onZoomChanged(animator.captureState());
                                }
                            }
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                detector.getClass();
                ((BorderView) target).isScaling = true;
                return super.onScaleBegin(detector);
            case 2:
            case 9:
            case 6:
                detector.getClass();
                return super.onScaleBegin(detector);
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                detector.getClass();
                ((BorderView) target).isScaling = false;
                super.onScaleEnd(detector);
                return;
            case 2:
            case 9:
                detector.getClass();
                super.onScaleEnd(detector);
                return;
            case 6:
                detector.getClass();
                ((ReshapeControlView) target).lastScaleEndTime = System.currentTimeMillis();
                super.onScaleEnd(detector);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    GestureScaleListenerUnbuiltKinds(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
