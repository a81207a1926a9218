package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of a tool list row (item_tool_list), with the views ToolListAdapter reads. The
 * first commit named it ImageViewHolder, the camera home's binding, so it has its own name here.
 */
public final class ToolListItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView title;
    public final View groupLineTop;
    public final View groupLineBottom;
    public final ImageView icon;
    public final View primaryIndicator;
    public final View secondaryIndicator;
    public final ImageView arrow;
    public final LinearLayout container;
    public final ImageView badgeRight;
    public final ImageView badgeLeft;

    private ToolListItemBinding(FrameLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.groupLineTop = root.findViewById(R.id.groupLineTop);
        this.groupLineBottom = root.findViewById(R.id.groupLineBottom);
        this.icon = root.findViewById(R.id.icon);
        this.primaryIndicator = root.findViewById(R.id.primaryIndicator);
        this.secondaryIndicator = root.findViewById(R.id.secondaryIndicator);
        this.arrow = root.findViewById(R.id.arrow);
        this.container = root.findViewById(R.id.container);
        this.badgeRight = root.findViewById(R.id.badgeRight);
        this.badgeLeft = root.findViewById(R.id.badgeLeft);
    }

    /** Inflates without attaching: the adapter hands the root to its own view holder. */
    public static ToolListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ToolListItemBinding((FrameLayout) inflater.inflate(R.layout.item_tool_list, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
