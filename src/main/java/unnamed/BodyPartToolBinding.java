/*
 * An abstract view binding: each subclass hands its shared views to the one protected constructor,
 * which stores them in public final fields, and getRoot returns rootLayout, so a subclass need not
 * override it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * What the body part tools' view bindings share (BellyToolBinding, HipsToolBinding: FaceToolPanel binds them view
 * by view). Only the views the panel reads are kept.
 */
public abstract class BodyPartToolBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ViewWrapper btnBeforeAfter;
    public final ConstraintLayout lipsBtnContainer;
    public final SliderBinding lipsSlider;
    public final UndoRedoView lipsUndoRedoControl;
    public final FrameLayout lipsSliderContainer;
    public final ConstraintLayout lipsControlView;
    public final TextView title;

    /**
     * The parameters come in a different order from the fields, with btnBeforeAfter, lipsSlider,
     * lipsSliderContainer and title first, so a subclass call must follow this order, not the
     * field list.
     */
    protected BodyPartToolBinding(ViewWrapper btnBeforeAfter, SliderBinding lipsSlider, FrameLayout lipsSliderContainer,
            TextView title, ConstraintLayout rootLayout, ConstraintLayout lipsBtnContainer,
            ConstraintLayout lipsControlView, UndoRedoView lipsUndoRedoControl) {
        this.rootLayout = rootLayout;
        this.btnBeforeAfter = btnBeforeAfter;
        this.lipsBtnContainer = lipsBtnContainer;
        this.lipsSlider = lipsSlider;
        this.lipsUndoRedoControl = lipsUndoRedoControl;
        this.lipsSliderContainer = lipsSliderContainer;
        this.lipsControlView = lipsControlView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // This is whatever the subclass passed as rootLayout.
        return rootLayout;
    }
}
