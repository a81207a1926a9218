/*
 * Holds the views of the face reshape tool: a reset button, the reshape and centre control views,
 * three mode buttons and an undo/redo control. The caller finds each view and passes it to the
 * constructor, which only assigns them. The fields are final, so the tool works with the same
 * views for the binding's life. getRoot exposes the top layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;
import com.norrebex.gradient.photo.elrelio.feature.reshape.ReshapeControlView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

/**
 * View binding for layout_face_reshape_tool (ElreLioToolView's reshape branch binds it view by
 * view, in this order; the three mode buttons are icon-and-text buttons). Written from that
 * constructor call and the reads in ElreLioToolView and ToolbarActionListener.
 */
public final class FaceReshapeToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button resetBtn;
    public final ConstraintLayout reshapeBtnContainer;
    /**
     * The centre control view, kept as its own field beside reshapeControlView.
     */
    public final CenterControlView reshapeCenterControlView;
    public final ReshapeControlView reshapeControlView;
    /**
     * The detail, form and restore modes each come as an IconTextBinding, so a button's icon and
     * text are reached through it and not as fields here.
     */
    public final IconTextBinding reshapeDetailBtn;
    public final IconTextBinding reshapeFormBtn;
    public final IconTextBinding reshapeRestoreBtn;
    public final UndoRedoView reshapeUndoRedo;

    /**
     * The argument order matches the field order. Swapping the three IconTextBinding arguments
     * would still compile but would mix up the mode buttons.
     */
    public FaceReshapeToolBinding(ConstraintLayout root, Button resetBtn, ConstraintLayout reshapeBtnContainer,
            CenterControlView reshapeCenterControlView, ReshapeControlView reshapeControlView,
            IconTextBinding reshapeDetailBtn, IconTextBinding reshapeFormBtn, IconTextBinding reshapeRestoreBtn,
            UndoRedoView reshapeUndoRedo) {
        this.root = root;
        this.resetBtn = resetBtn;
        this.reshapeBtnContainer = reshapeBtnContainer;
        this.reshapeCenterControlView = reshapeCenterControlView;
        this.reshapeControlView = reshapeControlView;
        this.reshapeDetailBtn = reshapeDetailBtn;
        this.reshapeFormBtn = reshapeFormBtn;
        this.reshapeRestoreBtn = reshapeRestoreBtn;
        this.reshapeUndoRedo = reshapeUndoRedo;
    }

    /**
     * Returns root, the layout's top ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
