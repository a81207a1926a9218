/*
 * Holds the views of the face position tool so the tool panel can read them by field. The four
 * option buttons (size, perspective, smirk, position) are not plain views: each is a
 * FaceOptionBinding, built by its own bind method from one button. That method returns null after
 * reporting the first missing icon or label. Every field is set once in the constructor, and
 * getRoot hands back the top layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_face_position_tool (ToolPanel kind 6 binds it view by view). Only the
 * views the panel reads are kept.
 */
public final class FacePositionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ViewWrapper, not a plain view or a nested binding as in the other face tool bindings.
     */
    public final ViewWrapper btnBeforeAfter;
    public final ConstraintLayout faceBtnContainer;
    // The controls panel below the photo (holds the slider container); PositionToolPresenter and
    // OneShotLayoutListener fade it in.
    public final View faceControlView;
    /**
     * Each option binding's getRoot is the button container. Its icon and label are reached as
     * fields, for example faceSize.icon.
     */
    public final FaceOptionBinding facePerspective;
    public final FaceOptionBinding facePosition;
    public final FaceOptionBinding faceSize;
    /**
     * A nested binding: the slider's own views are reached through it, while faceSliderContainer
     * is a separate field.
     */
    public final SliderBinding faceSlider;
    public final FrameLayout faceSliderContainer;
    public final FaceOptionBinding faceSmirk;
    public final UndoRedoView faceUndoRedoControl;
    public final FaceLightControlView lightControl;
    public final TextView title;

    /**
     * The caller must have found every view before this call. The constructor only assigns and
     * does no null checks, so a null argument stays null in its field.
     */
    public FacePositionBinding(ConstraintLayout rootView, ViewWrapper btnBeforeAfter,
                               ConstraintLayout faceBtnContainer, View faceControlView,
                               FaceOptionBinding facePerspective, FaceOptionBinding facePosition,
                               FaceOptionBinding faceSize, SliderBinding faceSlider,
                               FrameLayout faceSliderContainer, FaceOptionBinding faceSmirk,
                               UndoRedoView faceUndoRedoControl, FaceLightControlView lightControl, TextView title,
                               View titleBg) {
        this.rootView = rootView;
        this.btnBeforeAfter = btnBeforeAfter;
        this.faceBtnContainer = faceBtnContainer;
        this.faceControlView = faceControlView;
        this.facePerspective = facePerspective;
        this.facePosition = facePosition;
        this.faceSize = faceSize;
        this.faceSlider = faceSlider;
        this.faceSliderContainer = faceSliderContainer;
        this.faceSmirk = faceSmirk;
        this.faceUndoRedoControl = faceUndoRedoControl;
        this.lightControl = lightControl;
        this.title = title;
    }

    /**
     * Returns rootView, the layout's top ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
