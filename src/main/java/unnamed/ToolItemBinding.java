/*
 * Binds the editor menu's tool row after inflating item_feature_tool. inflate looks up nine
 * required children one by one and gives up at the first that is missing. The constructor takes
 * those nine plus the root, then finds four more children itself. Each of the four is then either
 * the found view or null, because nothing checks them. The root is cast to ConstraintLayout, and
 * each required view is cast to the type of its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.persona.R;

/**
 * View binding of item_feature_tool, the editor menu's tool row: its active marks, the group
 * dividers, the icon and the name. FeatureAdapter (mode 0) looks its views up in this order.
 */
public final class ToolItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView activeIndicator;
    public final View activeMenu;
    public final View divEnd;
    public final View divStart;
    public final View dividerEnd;
    public final View dividerStart;
    public final ImageView iconTool;
    public final LinearLayout text;
    public final TextView textTool;
    // Found from the root: FeatureAdapter's lookup passes only the ten views above.
    public final ImageView checkMark;
    public final LinearLayout container;
    public final ImageView extraIconView;
    public final View placeholderView;

    public ToolItemBinding(ConstraintLayout root, ImageView activeIndicator, View activeMenu, View divEnd, View divStart, View dividerEnd, View dividerStart, ImageView iconTool, LinearLayout text, TextView textTool) {
        this.root = root;
        this.activeIndicator = activeIndicator;
        this.activeMenu = activeMenu;
        this.divEnd = divEnd;
        this.divStart = divStart;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.iconTool = iconTool;
        this.text = text;
        this.textTool = textTool;
        // Plain findViewById returns null for a child that is absent, so these four fields may be
        // null and callers must check them before use.
        this.checkMark = root.findViewById(R.id.checkMark);
        this.container = root.findViewById(R.id.container);
        this.extraIconView = root.findViewById(R.id.extraIconView);
        this.placeholderView = root.findViewById(R.id.placeholderView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates item_feature_tool into parent (not attached) and binds it, as FeatureAdapter does. */
    public static ToolItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The last argument is false, so the row is not attached to the parent here. The parent is
        // still used to work out the layout params, and the RecyclerView attaches the row later.
        View view = inflater.inflate(LayoutResourceIds.item_feature_tool, parent, false);
        // The order of this array is the order of the constructor's parameters after the root.
        // views[i] lines up with the argument at the same place; for example, views[6] is iconTool
        // and views[8] is textTool.
        int[] ids = { ViewIds7.activeIndicator, ViewIds7.activeMenu, ViewIds7.divEnd, ViewIds7.divStart, ViewIds7.dividerEnd, ViewIds7.dividerStart, ViewIds7.iconTool, ViewIds7.text, ViewIds7.textTool };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.find(ids[i], view);
            // The search stops at the first ID that is not found, and the message names that ID's
            // resource. Later IDs are never looked up, and the caller gets null instead of a
            // partly filled binding.
            if (views[i] == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        // Each cast has to match the layout. If a child is found but is of another type, this
        // throws ClassCastException instead of being reported.
        return new ToolItemBinding((ConstraintLayout) view, (ImageView) views[0], views[1], views[2], views[3], views[4], views[5], (ImageView) views[6], (LinearLayout) views[7], (TextView) views[8]);
    }
}
