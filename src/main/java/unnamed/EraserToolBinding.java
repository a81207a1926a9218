/*
 * Holds the views of one inflated eraser layout in final fields, so the panel reads them directly
 * instead of looking them up by ID. The constructor stores each argument in its field, and getRoot
 * returns the root layout. boxBtn and swipeBtn are nested FaceOptionBinding objects rather than
 * views, so their inner views are reached through those bindings. No field can be reassigned, so a
 * binding stays tied to the layout it was built from.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.elrelio.feature.eraser.DrawingView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View binding of the face eraser tool (layout_face_eraser_tool; FaceToolPanel kind 4 binds it
 * view by view). Only the views the panel reads are kept.
 */
public final class EraserToolBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View block;
    /**
     * A nested binding, not a view: reach its clickable root and its other views through it.
     */
    public final FaceOptionBinding boxBtn;
    public final SimpleSliderView brushSizeSlider;
    public final FrameLayout btnBeforeAfter;
    public final ConstraintLayout btnContainer;
    public final View container;
    /**
     * The view that marks regions, in the SWIPE or BOX way that EraserMode describes.
     */
    public final DrawingView drawingView;
    public final UndoRedoView eraserUndoRedo;
    public final View featureBackground;
    public final CustomImageView originalView;
    public final View overlayView;
    public final View panel;
    public final CustomImageView previewOriginal;
    public final LottieAnimationView progressView;
    public final MaterialButton removeBtn;
    public final FaceOptionBinding swipeBtn;
    public final ZoomView zoomView;

    /**
     * Arguments are matched by position only, so the caller must pass them in this order. Swapping
     * two of the same type, such as originalView and previewOriginal or block and container, still
     * compiles but binds the wrong views.
     */
    public EraserToolBinding(ConstraintLayout rootLayout, View block, FaceOptionBinding boxBtn,
                             SimpleSliderView brushSizeSlider, FrameLayout btnBeforeAfter,
                             ConstraintLayout btnContainer, View container, ConstraintLayout controlsRow,
                             DrawingView drawingView, UndoRedoView eraserUndoRedo, View featureBackground,
                             CustomImageView originalView, View overlayView, View panel,
                             CustomImageView previewOriginal,
                             LottieAnimationView progressView, MaterialButton removeBtn,
                             FaceOptionBinding swipeBtn, ZoomView zoomView) {
        this.rootLayout = rootLayout;
        this.block = block;
        this.boxBtn = boxBtn;
        this.brushSizeSlider = brushSizeSlider;
        this.btnBeforeAfter = btnBeforeAfter;
        this.btnContainer = btnContainer;
        this.container = container;
        this.drawingView = drawingView;
        this.eraserUndoRedo = eraserUndoRedo;
        this.featureBackground = featureBackground;
        this.originalView = originalView;
        this.overlayView = overlayView;
        this.panel = panel;
        this.previewOriginal = previewOriginal;
        this.progressView = progressView;
        this.removeBtn = removeBtn;
        this.swipeBtn = swipeBtn;
        this.zoomView = zoomView;
    }

    /**
     * Satisfies ViewBinding by returning the first constructor argument, the layout's root.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
