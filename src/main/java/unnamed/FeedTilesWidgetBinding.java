/*
 * Gives the tiles widget's code a field for each view of its layout. The constructor only stores
 * what it is given, and getRoot returns the LinearLayout root.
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
 * View binding of feed_tiles_widget: delimiters, title row (layout, text, icon), description and
 * the tiles list.
 */
public final class FeedTilesWidgetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divBottom;
    public final View divTop;
    public final ImageView titleIcon;
    public final TextView description;
    public final TextView titleTiles;
    /**
     * title is a ConstraintLayout, not text; the title's TextView is titleTiles.
     */
    public final ConstraintLayout title;
    public final RecyclerView recycler;

    /**
     * Same argument order as FeedDemoBinding: the root is fourth, and the two View delimiters can
     * be swapped without a compile error.
     */
    public FeedTilesWidgetBinding(View divBottom, View divTop, ImageView titleIcon, LinearLayout rootView,
            TextView description, TextView titleTiles, ConstraintLayout title, RecyclerView recycler) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.titleIcon = titleIcon;
        this.description = description;
        this.titleTiles = titleTiles;
        this.title = title;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
