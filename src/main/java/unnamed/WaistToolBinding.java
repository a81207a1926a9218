/*
 * Holds the waist tool layout's views in final fields that only the constructor sets, and exposes
 * the root ConstraintLayout through getRoot as the one view a caller attaches.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_face_body_waist_tool (FaceToolPanel binds it view by view). Only the views the panel
 * and ShaderPipeline read are kept.
 */
public final class WaistToolBinding implements ViewBinding {
    /**
     * This is also what getRoot returns, so it must be the top view of the layout.
     */
    public final ConstraintLayout rootLayout;
    public final ViewWrapper btnBeforeAfter;
    public final ConstraintLayout lipsBtnContainer;
    public final ConstraintLayout lipsControlView;
    /**
     * Typed as the nested SliderBinding; slim and waist1 to waist3 are nested FaceOptionBinding
     * objects in the same way.
     */
    public final SliderBinding lipsSlider;
    public final FrameLayout lipsSliderContainer;
    public final UndoRedoView lipsUndoRedoControl;
    public final TextView title;
    public final FaceOptionBinding slim;
    public final FaceOptionBinding waist1;
    public final FaceOptionBinding waist2;
    public final FaceOptionBinding waist3;

    /**
     * Arguments are stored exactly as passed, with no null check; slim comes before title in this
     * parameter list, although the fields list title first.
     */
    public WaistToolBinding(ConstraintLayout rootLayout, ViewWrapper btnBeforeAfter,
            ConstraintLayout lipsBtnContainer, ConstraintLayout lipsControlView, SliderBinding lipsSlider,
            FrameLayout lipsSliderContainer, UndoRedoView lipsUndoRedoControl, FaceOptionBinding slim,
            TextView title, View titleBg, FaceOptionBinding waist1, FaceOptionBinding waist2,
            FaceOptionBinding waist3) {
        this.rootLayout = rootLayout;
        this.btnBeforeAfter = btnBeforeAfter;
        this.lipsBtnContainer = lipsBtnContainer;
        this.lipsControlView = lipsControlView;
        this.lipsSlider = lipsSlider;
        this.lipsSliderContainer = lipsSliderContainer;
        this.lipsUndoRedoControl = lipsUndoRedoControl;
        this.title = title;
        this.slim = slim;
        this.waist1 = waist1;
        this.waist2 = waist2;
        this.waist3 = waist3;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
