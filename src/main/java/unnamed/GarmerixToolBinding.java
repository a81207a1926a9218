/*
 * Holds the garmerix tool panel's views as final fields set once by the constructor, with no
 * lookup of its own. GarmerixFixToolPresenter reaches them through the panel: it shows each fixed
 * or restored bitmap in photoView, puts the magnifier preview in magnifierView and unlocks
 * zoomView when a fix ends.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.MagnifierView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View binding for layout_face_garmerix_tool (FaceToolPanel type 0 binds it view by view). Only the
 * views the panel reads are kept.
 */
public final class GarmerixToolBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * GarmerixPreviewLambda sets the square cut from the working bitmap here.
     */
    public final MagnifierView magnifierView;
    /**
     * undo and redo set the restored bitmap here directly.
     */
    public final CustomImageView photoView;
    /** The radius view (radiusView in the layout): the brush size preview. */
    public final BrushPreviewView brushPreview;
    public final SimpleSliderView seekBarRadius;
    public final ConstraintLayout sliderContainer;
    public final UndoRedoView undoRedoView;
    public final ConstraintLayout dalnoVel;
    public final ImageView dalnoVelImage;
    public final FrameLayout zoomContent;
    /**
     * hideProgress calls setLock(false) on it once a fix is done, so the photo can move again.
     */
    public final ZoomView zoomView;

    /**
     * iconRadiusLarge and iconRadiusSmall are taken but not stored, so no caller can reach those
     * two views through this binding.
     */
    public GarmerixToolBinding(ConstraintLayout rootLayout, View iconRadiusLarge, View iconRadiusSmall,
                               MagnifierView magnifierView, CustomImageView photoView, BrushPreviewView brushPreview,
                               SimpleSliderView seekBarRadius, ConstraintLayout sliderContainer,
                               UndoRedoView undoRedoView, ConstraintLayout dalnoVel, ImageView dalnoVelImage,
                               FrameLayout zoomContent, ZoomView zoomView) {
        this.rootLayout = rootLayout;
        this.magnifierView = magnifierView;
        this.photoView = photoView;
        this.brushPreview = brushPreview;
        this.seekBarRadius = seekBarRadius;
        this.sliderContainer = sliderContainer;
        this.undoRedoView = undoRedoView;
        this.dalnoVel = dalnoVel;
        this.dalnoVelImage = dalnoVelImage;
        this.zoomContent = zoomContent;
        this.zoomView = zoomView;
    }

    @Override
    public View getRoot() {
        // The panel's container, as ViewBinding asks.
        return rootLayout;
    }
}
