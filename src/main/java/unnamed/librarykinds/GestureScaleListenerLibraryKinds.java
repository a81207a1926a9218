package unnamed.librarykinds;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import unnamed.*;

/**
 * Moved verbatim from unnamed.GestureScaleListener (see README: library kinds): kind 3
 * is the scale listener of com.canhub.cropper's CropOverlayView (android-image-cropper, served by the
 * pom; `g` is its minified crop-window field, OverlayCropArea its crop-window handler). No project file
 * builds it (grep "GestureScaleListener(3" and "GestureScaleListener(" find kinds 1, 5, 7, 8, 11 only).
 * Left out: a library copy.
 */
final class GestureScaleListenerLibraryKinds extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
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
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }

    GestureScaleListenerLibraryKinds(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
