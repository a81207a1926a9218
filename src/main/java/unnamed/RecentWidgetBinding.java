/*
 * Holds the feed_recent_widget views as final fields, each set once by the constructor. getRoot
 * returns the LinearLayout root typed as View.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of feed_recent_widget: delimiters, title, description and the list of recent media.
 */
public final class RecentWidgetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView descriptionRecent;
    public final View divBottom;
    public final View divTop;
    public final RecyclerView recyclerRecent;
    public final TextView titleRecent;

    /**
     * divBottom and divTop are both plain Views, and descriptionRecent and titleRecent are both
     * TextViews, so swapping their argument positions still compiles but binds the wrong views.
     */
    public RecentWidgetBinding(LinearLayout root, TextView descriptionRecent, View divBottom, View divTop,
            RecyclerView recyclerRecent, TextView titleRecent) {
        this.root = root;
        this.descriptionRecent = descriptionRecent;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.recyclerRecent = recyclerRecent;
        this.titleRecent = titleRecent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
