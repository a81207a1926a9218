package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_face_body_belly_tool (FaceToolPanel binds it view by view). Only the views the panel
 * reads are kept.
 */
public final class BellyToolBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ViewWrapper btnBeforeAfter;
    public final ConstraintLayout lipsBtnContainer;
    public final SliderBinding lipsSlider;
    public final UndoRedoView lipsUndoRedoControl;
    public final FrameLayout lipsSliderContainer;
    public final ConstraintLayout lipsControlView;
    public final TextView title;
    public final FaceOptionBinding belly1;

    public BellyToolBinding(FaceOptionBinding belly1, ViewWrapper btnBeforeAfter, SliderBinding lipsSlider,
            View titleBg, FrameLayout lipsSliderContainer, TextView title, ConstraintLayout rootLayout,
            ConstraintLayout lipsBtnContainer, ConstraintLayout lipsControlView,
            UndoRedoView lipsUndoRedoControl) {
        this.rootLayout = rootLayout;
        this.btnBeforeAfter = btnBeforeAfter;
        this.lipsBtnContainer = lipsBtnContainer;
        this.lipsSlider = lipsSlider;
        this.lipsUndoRedoControl = lipsUndoRedoControl;
        this.lipsSliderContainer = lipsSliderContainer;
        this.lipsControlView = lipsControlView;
        this.title = title;
        this.belly1 = belly1;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
