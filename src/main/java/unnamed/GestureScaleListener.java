/*
 * Handles pinch-scale callbacks for several views with one listener, branching on a kind fixed at
 * construction and casting target to that branch's type: CameraFragment for 1, DragRectView for 4,
 * LayersCanvasView for 5, StickerView for 7, ZoomGestureLayout for 8 and ZoomableImageView
 * otherwise. Kind 5 alone uses all three callbacks: begin refuses the gesture without a selected
 * layer, scaling sets isLocked and end clears it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.Camera;

import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.photoeditor.v2.view.LayersCanvasView;
import com.norrebex.gradient.photo.ui.widget.crop.DragRectView;
import com.norrebex.gradient.photo.widget.ZoomableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    /**
     * Most kinds return true. Kind 4 returns true only with an aspect helper, and kind 5 always
     * returns false.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        int kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            case 1: {
                // The getClass() calls serve only as null checks; a null receiver throws
                // NullPointerException there.
                detector.getClass();
                Camera cameraHandle = ((CameraFragment) target).mediaHandle;
                if (cameraHandle != null) {
                    androidx.camera.core.ZoomState zoomRange = cameraHandle.getCameraInfo().getZoomState().getValue();
                    if (zoomRange != null) {
                        float currentZoom = zoomRange.getZoomRatio();
                        // The requested ratio is the current one times the pinch factor, clamped
                        // to the camera's range: at 2.0 with factor 1.5 the request is 3.0,
                        // lowered to 2.5 if that is the maximum. Without a camera handle or zoom
                        // state the pinch is dropped but still reported as handled.
                        float clamped = kotlin.ranges.RangesKt.coerceIn(detector.getScaleFactor() * currentZoom, zoomRange.getMinZoomRatio(), zoomRange.getMaxZoomRatio());
                        cameraHandle.getCameraControl().setZoomRatio(clamped);
                    }
                }
                return true;
            }
            case 4: {
                detector.getClass();
                DragRectView view = (DragRectView) target;
                CropAspectHelper helper = view.aspectHelper;
                if (helper != null) {
                    RectF rect = view.imageBounds;
                    float scaleFactor = detector.getScaleFactor();
                    float focusX = detector.getFocusX();
                    float focusY = detector.getFocusY();
                    rect.getClass();
                    float newWidth = rect.width() * scaleFactor;
                    float minSize = helper.minCropSize;
                    // Width is clamped to between minCropSize and eight times it, then made a
                    // ratio of the old width: width 100, factor 0.5 and minCropSize 60 give 50,
                    // raised to 60, ratio 0.6. Each edge goes with its focus coordinate and that
                    // ratio to GlHelper.scaleAround, and the rectangle passes through fitToBounds
                    // before applyRect.
                    float ratio = kotlin.ranges.RangesKt.coerceIn(newWidth, minSize, 8.0F * minSize) / rect.width();
                    view.applyRect(helper.fitToBounds(new RectF(GlHelper.scaleAround(rect.left, focusX, ratio, focusX), GlHelper.scaleAround(rect.top, focusY, ratio, focusY),
                            GlHelper.scaleAround(rect.right, focusX, ratio, focusX), GlHelper.scaleAround(rect.bottom, focusY, ratio, focusY))));
                    handled = true;
                }
                return handled;
            }
            case 5: {
                LayersCanvasView view = (LayersCanvasView) target;
                detector.getClass();
                // Returning false means the detector does not treat the event as handled, so it
                // keeps accumulating scale across events; the view is locked only while a gesture
                // is in progress.
                if (detector.isInProgress()) {
                    view.isLocked = true;
                    LayersCanvasView.getBindingFrom(view);
                }
                return false;
            }
            case 7: {
                detector.getClass();
                StickerView stickerView = (StickerView) target;
                OverlayItem currentSticker = stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    // Scale changes additively by factor minus one: baseScale 1.0 with factor 1.1
                    // gives 1.1. The value is kept only between touchThreshold and handleRadius
                    // inclusive; when rejected, the listener is still notified and the view
                    // redrawn.
                    float delta = detector.getScaleFactor() - 1.0F;
                    float newScale = currentSticker.baseScale + delta;
                    float lowerBound = currentSticker.touchThreshold;
                    if (newScale <= currentSticker.handleRadius && lowerBound <= newScale) {
                        currentSticker.baseScale = newScale;
                    }
                    StickerLayoutListener listener = stickerView.stickerLayoutListener;
                    if (listener != null) {
                        OverlayItem current = stickerView.getCurrentSticker();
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
                // onZoomChanged fires only when zoomBy reports that the zoom changed.
                if (layout.getZoom().zoomBy(detector.getScaleFactor())) {
                    Function0<Unit> onZoomChanged = layout.getOnZoomChanged();
                    if (onZoomChanged != null) {
                        onZoomChanged.invoke();
                    }
                }
                return true;
            }
            default: {
                detector.getClass();
                ZoomableImageView view = (ZoomableImageView) target;
                float scaleFactor = detector.getScaleFactor();
                int flags = ZoomableImageView.DEFAULT_FLAGS;
                float currentScale = view.getCurrentScale();
                float targetScale = currentScale * scaleFactor;
                // Keep the resulting scale between 0.8 and 5.0
                float limit = 5.0F;
                // Out of range, the factor is replaced by the one landing exactly on the limit:
                // current 4 with factor 1.5 gives 6, so the factor becomes 5 / 4 = 1.25.
                if (!(targetScale > 5.0F)) {
                    limit = 0.8F;
                    if (targetScale < 0.8F) {
                        scaleFactor = limit / currentScale;
                    }
                } else {
                    scaleFactor = limit / currentScale;
                }
                // A factor of exactly 1, as when pinching outward at scale 5, leaves the matrix
                // untouched.
                if (scaleFactor != 1.0F) {
                    view.userMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                    view.updateMatrix();
                }
                return true;
            }
        }
    }

    /**
     * For kind 5, returning false without a selected layer makes the detector ignore the rest of
     * the gesture; other kinds get the default, which accepts it.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        int kind = this.kind;
        boolean handled = true;
        Object target = this.target;
        switch (kind) {
            case 5: {
                detector.getClass();
                LayersCanvasView view = (LayersCanvasView) target;
                int defaultIndex = LayersCanvasView.DEFAULT_INDEX;
                return view.selectedLayerId == null ? false : handled;
            }
            default:
                return super.onScaleBegin(detector);
        }
    }

    /**
     * Kind 5 releases the lock that onScale set; other kinds keep the default behaviour.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                detector.getClass();
                ((LayersCanvasView) target).isLocked = false;
                return;
            default:
                super.onScaleEnd(detector);
                return;
        }
    }

    /**
     * Kind and target are stored unchecked, so a mismatch surfaces only when a callback casts
     * target.
     */
    public GestureScaleListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
