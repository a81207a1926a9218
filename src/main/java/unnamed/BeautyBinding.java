package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.R;

/**
 * View binding of ToolPanel's beauty slider panels, kinds 3 and 5 (layout tool_beauty), with the
 * views the panel reads: title, the labelled slider, before/after button, undo/redo and the bottom
 * views moved by the insets.
 */
public final class BeautyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final SliderBinding slider;
    public final ViewWrapper btnBeforeAfter;
    public final UndoRedoView undoRedo;
    public final View bottomPanel;
    public final View bottomSpacer;

    private BeautyBinding(ConstraintLayout root) {
        this.rootView = root;
        this.title = EditorPageBinding.find(root, R.id.title);
        this.slider = SliderBinding.bind(EditorPageBinding.find(root, R.id.sliderGroup));
        this.btnBeforeAfter = new ViewWrapper(EditorPageBinding.find(root, R.id.btn_before_after));
        this.undoRedo = EditorPageBinding.find(root, R.id.undoRedo);
        this.bottomPanel = EditorPageBinding.find(root, R.id.bottomPanel);
        this.bottomSpacer = EditorPageBinding.find(root, R.id.bottomSpacer);
    }

    public static BeautyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new BeautyBinding((ConstraintLayout) inflater.inflate(R.layout.tool_beauty, parent, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
