package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.elrelio.feature.border.BorderView;
import com.norrebex.gradient.photo.elrelio.feature.reshape.ReshapeControlView;
import com.norrebex.gradient.photo.photoeditor.v2.view.LayersCanvasView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.gradient.photo.ui.widget.crop.CropOverlayView;
import com.norrebex.gradient.photo.ui.widget.crop.DragRectView;
import com.norrebex.gradient.photo.widget.ZoomableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One scale listener serves several views. kind selects the branch, and target must be of the
 * class that branch casts to, or a ClassCastException follows.
 */
public final class GestureScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    /**
     * Most kinds return true. Kind 4 returns true only with an aspect helper, kind 5 always
     * returns false, and kind 9 returns true only when unlocked and mid-gesture.
     */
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
            case 1: {
                detector.getClass();
                // Nothing happens until a session exists and the zoom state has a value.
                CameraSession cameraHandle = ((CameraZoomController) target).session;
                if (cameraHandle != null) {
                    ZoomRange zoomRange = (ZoomRange) ((CameraBinding) cameraHandle.getCamera()).cameraInfo.getZoomState().getValue();
                    if (zoomRange != null) {
                        float currentZoom = zoomRange.getZoomRatio();
                        // The new ratio is current zoom times the gesture factor, clamped to the
                        // camera's range. For example, 2.0 × 1.5 = 3.0, cut to 2.5 if that is the
                        // maximum.
                        float clamped = kotlin.ranges.RangesKt.coerceIn(detector.getScaleFactor() * currentZoom, zoomRange.minZoomRatio, zoomRange.maxZoomRatio);
                        cameraHandle.control.impl.zoomControl.setZoomRatio(clamped);
                    }
                }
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
            case 3: {
                detector.getClass();
                com.canhub.cropper.CropOverlayView view = (com.canhub.cropper.CropOverlayView) target;
                // Same span-based rectangle and bounds check as kind 2, for the com.canhub.cropper
                // overlay.
                OverlayCropArea cropBounds = view.g;
                OverlayCropArea cropBoundsCopy = view.g;
                RectF rect = cropBounds.getRect();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                float halfSpanY = detector.getCurrentSpanY() / 2.0F;
                float halfSpanX = detector.getCurrentSpanX() / 2.0F;
                float top = focusY - halfSpanY;
                float left = focusX - halfSpanX;
                float right = focusX + halfSpanX;
                float bottom = focusY + halfSpanY;
                if (left < right && top <= bottom && left >= 0.0F && right <= cropBoundsCopy.getMaxWidth() && top >= 0.0F && bottom <= cropBoundsCopy.getMaxHeight()) {
                    rect.set(left, top, right, bottom);
                    cropBoundsCopy.getClass();
                    cropBoundsCopy.rect.set(rect);
                    view.invalidate();
                }
                return true;
            }
            case 4: {
                detector.getClass();
                DragRectView view = (DragRectView) target;
                CropAspectHelper helper = view.aspectHelper;
                // Without an aspect helper the gesture is not consumed and false is returned.
                if (helper != null) {
                    RectF rect = view.imageBounds;
                    float scaleFactor = detector.getScaleFactor();
                    float focusX = detector.getFocusX();
                    float focusY = detector.getFocusY();
                    rect.getClass();
                    // The new width is clamped to minSize..8 × minSize and turned into a ratio.
                    // Width 100, factor 3, minSize 20: 300 is clamped to 160, so the ratio is 1.6.
                    float newWidth = rect.width() * scaleFactor;
                    float minSize = helper.minCropSize;
                    float ratio = kotlin.ranges.RangesKt.coerceIn(newWidth, minSize, 8.0F * minSize) / rect.width();
                    // Each edge goes through GlHelper.scaleAround with that ratio and the focus
                    // point, then through fitToBounds before being applied.
                    view.applyRect(helper.fitToBounds(new RectF(GlHelper.scaleAround(rect.left, focusX, ratio, focusX), GlHelper.scaleAround(rect.top, focusY, ratio, focusY),
                            GlHelper.scaleAround(rect.right, focusX, ratio, focusX), GlHelper.scaleAround(rect.bottom, focusY, ratio, focusY))));
                    handled = true;
                }
                return handled;
            }
            case 5: {
                LayersCanvasView view = (LayersCanvasView) target;
                detector.getClass();
                // Only locks the canvas; onScaleEnd unlocks it. Returning false keeps
                // ScaleGestureDetector accumulating from the last consumed span.
                if (detector.isInProgress()) {
                    view.isLocked = true;
                    LayersCanvasView.getBindingFrom(view);
                }
                return false;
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
            case 7: {
                detector.getClass();
                StickerView stickerView = (StickerView) target;
                OverlayItem currentSticker = stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    // Sticker scale changes additively by factor − 1, so base 1.0 with factor 1.1
                    // becomes 1.1. Outside touchThreshold..handleRadius the scale is left as is,
                    // but the listener and redraw still run.
                    float delta = detector.getScaleFactor() - 1.0F;
                    float newScale = currentSticker.baseScale + delta;
                    float lowerBound = currentSticker.touchThreshold;
                    if (newScale <= currentSticker.handleRadius && lowerBound <= newScale) {
                        currentSticker.baseScale = newScale;
                    }
                    StickerLayoutListener listener = stickerView.stickerLayoutListener;
                    if (listener != null) {
                        OverlayItem current = stickerView.getCurrentSticker();
                        // getCurrentSticker is read again here and must still be non-null.
                        current.getClass();
                        listener.onStickerChanged(current);
                    }
                    stickerView.invalidate();
                }
                return true;
            }
            case 8: {
                detector.getClass();
                ZoomGestureLayout layout = (ZoomGestureLayout) target;
                // onZoomChanged fires only when zoomBy returns true.
                if (layout.getZoom().zoomBy(detector.getScaleFactor())) {
                    Function0<Unit> onZoomChanged = layout.getOnZoomChanged();
                    if (onZoomChanged != null) {
                        onZoomChanged.invoke();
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
            default: {
                detector.getClass();
                ZoomableImageView view = (ZoomableImageView) target;
                float scaleFactor = detector.getScaleFactor();
                int flags = ZoomableImageView.DEFAULT_FLAGS;
                float currentScale = view.getCurrentScale();
                // The factor is shrunk so the scale lands exactly on the limit. Current 4.0 × 1.5
                // = 6.0 becomes factor 5.0 / 4.0 = 1.25.
                float targetScale = currentScale * scaleFactor;
                // Keep the resulting scale between 0.8 and 5.0
                float limit = 5.0F;
                if (!(targetScale > 5.0F)) {
                    limit = 0.8F;
                    if (targetScale < 0.8F) {
                        scaleFactor = limit / currentScale;
                    }
                } else {
                    scaleFactor = limit / currentScale;
                }
                // Already at a limit and pushing past it yields factor 1, which skips the matrix
                // update.
                if (scaleFactor != 1.0F) {
                    view.userMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                    view.updateMatrix();
                }
                return true;
            }
        }
    }

    /**
     * Kind 5 declines the gesture when no layer is selected, so the detector sends no onScale or
     * onScaleEnd for it.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        int kind = this.kind;
        boolean handled = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                detector.getClass();
                ((BorderView) target).isScaling = true;
                return super.onScaleBegin(detector);
            case 5: {
                detector.getClass();
                LayersCanvasView view = (LayersCanvasView) target;
                int defaultIndex = LayersCanvasView.DEFAULT_INDEX;
                return view.selectedLayerId == null ? false : handled;
            }
            case 6:
                detector.getClass();
                return super.onScaleBegin(detector);
            default:
                return super.onScaleBegin(detector);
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
            case 5:
                detector.getClass();
                ((LayersCanvasView) target).isLocked = false;
                return;
            case 6:
                detector.getClass();
                ((ReshapeControlView) target).lastScaleEndTime = System.currentTimeMillis();
                super.onScaleEnd(detector);
                return;
            default:
                super.onScaleEnd(detector);
                return;
        }
    }

    /**
     * Nothing checks that kind matches target's class; a mismatch fails at the first callback.
     */
    public GestureScaleListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
