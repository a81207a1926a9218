/*
 * Holds the views of one inflated paint-tool layout so callers reach each view through a field
 * instead of looking it up. The constructor receives every view in a fixed order and stores it in
 * the matching final field, which is set once and never changes; getRoot returns the layout's
 * root. Three members are themselves bindings (before/after, the paint and eraser buttons, the
 * paint slider), so their inner views are reached one level deeper, for example paintBtn then its
 * own fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushControlView;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;
import com.norrebex.gradient.photo.elrelio.feature.paint.view.ColorPickerView;
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * Views of the paint tool (layout_paint_tool), as PaintToolView.attach finds them: the brush
 * surface and controls, the colour picker, palette and pipette, the paint/eraser buttons and
 * sliders, the before/after button, the zoom view and the progress overlay; the size and opacity
 * controls and the photo overlay that PaintToolController shows and fades.
 */
public final class PaintToolBinding implements ViewBinding {
    /**
     * The outermost layout; getRoot hands this same object back, so it is the view a host attaches
     * or removes.
     */
    public final ConstraintLayout rootView;
    public final BrushControlView brushControlView;
    public final BrushGLSurfaceView brushGLView;
    /**
     * A nested binding for an included layout, not a view; its own root is the actual button.
     */
    public final BeforeAfterBinding btnBeforeAfter;
    public final ColorPickerView colorPicker;
    public final ColorCircleView colorPickerCircle;
    /**
     * Parent of the colour picker and its circle, so showing or hiding this container moves them
     * together.
     */
    public final ConstraintLayout colorPickerContainer;
    public final ColorCircleView colorPipetteCircle;
    public final ColorCircleView colorPipetteSmallCircle;
    public final View currentColor;
    public final View dimView;
    /**
     * Eraser and paint buttons share the FaceOptionBinding type, so they can be swapped in the
     * constructor call without a compile error.
     */
    public final FaceOptionBinding eraserBtn;
    public final View featureBackground;
    public final SimpleSliderView lightSlider;
    public final FaceOptionBinding paintBtn;
    public final ConstraintLayout paintBtnContainer;
    /**
     * Nested binding of the paint slider, distinct from lightSlider, which is a SimpleSliderView
     * used directly.
     */
    public final SliderBinding paintSlider;
    public final ConstraintLayout paletteButton;
    public final ImageView paletteButtonIcon;
    public final ConstraintLayout pipetteButton;
    public final ImageView pipetteButtonIcon;
    public final CustomImageView previewOriginal;
    /**
     * The progress container; progressView below is the Lottie animation inside it, played or
     * cancelled separately from this container's visibility.
     */
    public final ConstraintLayout progress;
    public final LottieAnimationView progressView;
    public final RecyclerView recyclerColors;
    public final FrameLayout sliderContainer;
    public final TextView title;
    public final UndoRedoView undoRedoControl;
    public final FrameLayout zoomContent;
    /**
     * Zoom view wrapping zoomContent; the two are separate fields so pan and zoom state and the
     * content's children can be touched independently.
     */
    public final ZoomView zoomView;
    /**
     * Typed as plain View, so callers get only View members such as visibility and alpha unless
     * they cast.
     */
    public final View sizeControls;
    public final View opacityControls;
    public final View overlay;

    /**
     * Takes 33 arguments by position, matching the 33 fields; many share a type (ConstraintLayout,
     * View, ColorCircleView, FaceOptionBinding), so a call that swaps two of the same type still
     * compiles but wires the wrong view.
     */
    public PaintToolBinding(ConstraintLayout rootView,
            BrushControlView brushControlView,
            BrushGLSurfaceView brushGLView,
            BeforeAfterBinding btnBeforeAfter,
            ColorPickerView colorPicker,
            ColorCircleView colorPickerCircle,
            ConstraintLayout colorPickerContainer,
            ColorCircleView colorPipetteCircle,
            ColorCircleView colorPipetteSmallCircle,
            View currentColor,
            View dimView,
            FaceOptionBinding eraserBtn,
            View featureBackground,
            SimpleSliderView lightSlider,
            FaceOptionBinding paintBtn,
            ConstraintLayout paintBtnContainer,
            SliderBinding paintSlider,
            ConstraintLayout paletteButton,
            ImageView paletteButtonIcon,
            ConstraintLayout pipetteButton,
            ImageView pipetteButtonIcon,
            CustomImageView previewOriginal,
            ConstraintLayout progress,
            LottieAnimationView progressView,
            RecyclerView recyclerColors,
            FrameLayout sliderContainer,
            TextView title,
            UndoRedoView undoRedoControl,
            FrameLayout zoomContent,
            ZoomView zoomView,
            View sizeControls,
            View opacityControls,
            View overlay) {
        // Each argument is stored exactly as passed, with no check, so a null given here reaches
        // every caller that reads the field.
        this.rootView = rootView;
        this.brushControlView = brushControlView;
        this.brushGLView = brushGLView;
        this.btnBeforeAfter = btnBeforeAfter;
        this.colorPicker = colorPicker;
        this.colorPickerCircle = colorPickerCircle;
        this.colorPickerContainer = colorPickerContainer;
        this.colorPipetteCircle = colorPipetteCircle;
        this.colorPipetteSmallCircle = colorPipetteSmallCircle;
        this.currentColor = currentColor;
        this.dimView = dimView;
        this.eraserBtn = eraserBtn;
        this.featureBackground = featureBackground;
        this.lightSlider = lightSlider;
        this.paintBtn = paintBtn;
        this.paintBtnContainer = paintBtnContainer;
        this.paintSlider = paintSlider;
        this.paletteButton = paletteButton;
        this.paletteButtonIcon = paletteButtonIcon;
        this.pipetteButton = pipetteButton;
        this.pipetteButtonIcon = pipetteButtonIcon;
        this.previewOriginal = previewOriginal;
        this.progress = progress;
        this.progressView = progressView;
        this.recyclerColors = recyclerColors;
        this.sliderContainer = sliderContainer;
        this.title = title;
        this.undoRedoControl = undoRedoControl;
        this.zoomContent = zoomContent;
        this.zoomView = zoomView;
        this.sizeControls = sizeControls;
        this.opacityControls = opacityControls;
        this.overlay = overlay;
    }

    /**
     * Satisfies ViewBinding; the return type is narrowed to ConstraintLayout so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
