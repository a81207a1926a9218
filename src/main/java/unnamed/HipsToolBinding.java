/*
 * Adds the hips option row to the views that BodyPartToolBinding already holds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/** View binding for layout_face_body_hips_tool (FaceToolPanel binds it view by view): its option row. */
public final class HipsToolBinding extends BodyPartToolBinding {
    public final FaceOptionBinding hips1;

    public HipsToolBinding(FaceOptionBinding hips1, ViewWrapper btnBeforeAfter, SliderBinding lipsSlider,
            View titleBg, FrameLayout lipsSliderContainer, TextView title, ConstraintLayout rootLayout,
            ConstraintLayout lipsBtnContainer, ConstraintLayout lipsControlView,
            UndoRedoView lipsUndoRedoControl) {
        // The lips-named slider and containers go to the superclass in its own parameter order,
        // while hips1 is kept here.
        super(btnBeforeAfter, lipsSlider, lipsSliderContainer, title, rootLayout, lipsBtnContainer, lipsControlView,
                lipsUndoRedoControl);
        this.hips1 = hips1;
    }
}
