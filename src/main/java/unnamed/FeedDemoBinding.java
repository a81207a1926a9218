/*
 * Gives the demo widget's code a field for each inflated view of its layout. The constructor only
 * stores the references it is given, and getRoot hands back the LinearLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of feed_demo_widget: delimiters, title row (layout, text, icon), description and
 * the list of demo photos.
 */
public final class FeedDemoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divBottom;
    public final View divTop;
    public final ImageView titleIcon;
    public final TextView descriptionDemo;
    public final TextView titleDemo;
    public final ConstraintLayout titleLayout;
    public final RecyclerView recyclerDemo;

    /**
     * Argument order differs from field order: rootView comes fourth. divBottom and divTop share
     * the type View, so swapping them still compiles but binds the wrong delimiter.
     */
    public FeedDemoBinding(View divBottom, View divTop, ImageView titleIcon, LinearLayout rootView,
            TextView descriptionDemo, TextView titleDemo, ConstraintLayout titleLayout, RecyclerView recyclerDemo) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.titleIcon = titleIcon;
        this.descriptionDemo = descriptionDemo;
        this.titleDemo = titleDemo;
        this.titleLayout = titleLayout;
        this.recyclerDemo = recyclerDemo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
