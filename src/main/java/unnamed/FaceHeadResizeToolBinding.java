/*
 * Holds the views of the face head-resize tool so the tool can reach each one by field. Nothing is
 * looked up here: the caller finds every view and passes it to the constructor. All fields are
 * final, so a binding keeps the same views for its whole life.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_face_head_resize_tool (ElreLioToolView's face branch binds it view by
 * view, in this order). Written from that constructor call and the reads in ElreLioToolView.
 */
public final class FaceHeadResizeToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding, not a view, so the before/after button's own children are reached through
     * it.
     */
    public final BeforeAfterBinding btnBeforeAfter;
    public final RecyclerView faceBtnContainerMenu;
    public final ConstraintLayout faceControlView;
    /**
     * Also a nested binding: the slider's parts are read through this object, and
     * faceSliderContainer is a separate field.
     */
    public final SliderBinding faceSlider;
    public final FrameLayout faceSliderContainer;
    public final UndoRedoView faceUndoRedoControl;
    public final FaceLightControlView lightControl;
    public final TextView title;
    public final View titleBg;

    /**
     * Arguments are stored in the order given. A view passed in the wrong position lands in the
     * wrong field, and the compiler catches that only when the two types differ.
     */
    public FaceHeadResizeToolBinding(ConstraintLayout root, BeforeAfterBinding btnBeforeAfter,
            RecyclerView faceBtnContainerMenu, ConstraintLayout faceControlView, SliderBinding faceSlider,
            FrameLayout faceSliderContainer, UndoRedoView faceUndoRedoControl, FaceLightControlView lightControl,
            TextView title, View titleBg) {
        this.root = root;
        this.btnBeforeAfter = btnBeforeAfter;
        this.faceBtnContainerMenu = faceBtnContainerMenu;
        this.faceControlView = faceControlView;
        this.faceSlider = faceSlider;
        this.faceSliderContainer = faceSliderContainer;
        this.faceUndoRedoControl = faceUndoRedoControl;
        this.lightControl = lightControl;
        this.title = title;
        this.titleBg = titleBg;
    }

    /**
     * Returns root, the layout's top ConstraintLayout. This is what callers of the ViewBinding
     * interface attach or remove.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
