package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The panel of PhotoEnhanceTool's structure mode (written from its calls): it shows the structure
 * preview mask, keeps its offsets, and anchors the tool's hint popup. Its layout stands nowhere in
 * the sources: the panel is an empty layout with one anchor view for the hint. Dismissing removes
 * it (BaseViewController.setOnDismiss).
 */
public final class StructureToolView extends BaseViewController {
    public Binding binding;
    public HairTaskFactory hintPopup;
    public Bitmap structurePreview;
    public int offsetX;
    public int offsetY;

    /** The panel's views: its root and the anchor of the hint popup. */
    public static final class Binding implements ViewBinding {
        public final ConstraintLayout root;
        public final View hintAnchor;

        public Binding(ConstraintLayout root, View hintAnchor) {
            this.root = root;
            this.hintAnchor = hintAnchor;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public StructureToolView(Context context, MediaEditView presenter, String pageId) {
        super(context, presenter, pageId);
    }

    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        ConstraintLayout root = new ConstraintLayout(parent.getContext());
        View anchor = new View(parent.getContext());
        root.addView(anchor);
        this.binding = new Binding(root, anchor);
        this.view = root;
        super.attach(parent, insets);
    }

    @Override
    public ViewBinding getBinding() {
        return this.binding;
    }

    public Binding binding() {
        return this.binding;
    }

    public ConstraintLayout rootView() {
        return getView();
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
    }

    public void setStructurePreview(Bitmap preview) {
        this.structurePreview = preview;
        getView().invalidate();
    }

    public void resetOffsets(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        getView().invalidate();
    }
}
