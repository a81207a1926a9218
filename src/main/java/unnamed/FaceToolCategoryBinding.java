package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_face_tool_category: a face-tool category row with its icon and its name.
 * FaceToolCategoryAdapter builds it with kind 0, the only kind built under this name.
 */
public final class FaceToolCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView textTool;

    public FaceToolCategoryBinding(ConstraintLayout root, ImageView icon, TextView textTool, int kind) {
        this.root = root;
        this.icon = icon;
        this.textTool = textTool;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
