package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of the filter editor's screen (layout editor_screen) with the views EditorScreen's
 * reader uses: the controls, the actions and the progress layout, which is read as
 * progressLayout.root.
 */
public final class EditorScreenBinding implements ViewBinding {
    public final View root;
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

    private EditorScreenBinding(View root) {
        this.root = root;
        this.controlsView = EditorPageBinding.find(root, R.id.controlsView);
        this.actionsView = EditorPageBinding.find(root, R.id.actionsView);
        this.progressLayout = new ProgressLayoutBinding((FrameLayout) EditorPageBinding.find(root, R.id.progressLayout));
    }

    public static EditorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new EditorScreenBinding(inflater.inflate(R.layout.editor_screen, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
