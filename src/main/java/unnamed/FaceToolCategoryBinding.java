package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /** Inflates item_face_tool_category into parent (not attached) and binds it, as FaceToolCategoryAdapter does. */
    public static FaceToolCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_face_tool_category, parent, false);
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewFinder.find(missingId, view);
        if (icon != null) {
            missingId = R.id.textTool;
            TextView textTool = (TextView) ViewFinder.find(missingId, view);
            if (textTool != null) {
                return new FaceToolCategoryBinding((ConstraintLayout) view, icon, textTool, 0);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
