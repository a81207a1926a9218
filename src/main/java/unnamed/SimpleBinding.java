package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of ToolPanel's one-slider panel of a filter group, kinds 8 to 10 (layout
 * tool_simple), with the views the panel reads, and the controls, actions and progress layout
 * that EditorStateCoroutine fades in once the editor's content is shown.
 */
public final class SimpleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final SliderBinding slider;
    public final ViewWrapper btnBeforeAfter;
    public final View bottomPanel;
    public final View bottomSpacer;
    public final View bottomBackground;
    public final View controlsView;
    public final View actionsView;
    public final ProgressLayoutBinding progressLayout;

    /** The progress frame; its only view is the root. */
    public static final class ProgressLayoutBinding implements ViewBinding {
        public final FrameLayout root;

        ProgressLayoutBinding(FrameLayout root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }

    private SimpleBinding(ConstraintLayout root) {
        this.rootView = root;
        this.title = EditorPageBinding.find(root, R.id.title);
        this.slider = SliderBinding.bind(EditorPageBinding.find(root, R.id.sliderGroup));
        this.btnBeforeAfter = new ViewWrapper(EditorPageBinding.find(root, R.id.btn_before_after));
        this.bottomPanel = EditorPageBinding.find(root, R.id.bottomPanel);
        this.bottomSpacer = EditorPageBinding.find(root, R.id.bottomSpacer);
        this.bottomBackground = EditorPageBinding.find(root, R.id.bottomBackground);
        this.controlsView = EditorPageBinding.find(root, R.id.controlsView);
        this.actionsView = EditorPageBinding.find(root, R.id.actionsView);
        this.progressLayout = new ProgressLayoutBinding((FrameLayout) EditorPageBinding.find(root, R.id.progressLayout));
    }

    public static SimpleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SimpleBinding((ConstraintLayout) inflater.inflate(R.layout.tool_simple, parent, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
