/*
 * Holds sixteen view references for the widget code to reach by field. The constructor only stores
 * them, and getRoot returns the ConstraintLayout root, so the class carries no logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the home feed's video widget (feed_video_widget), in the order FeedVideoWidget passes
 * them.
 */
public final class FeedVideoWidgetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final View divBottom;
    public final View divTop;
    public final MaterialButton nextButton;
    public final ConstraintLayout noAccessContainer;
    public final TextView noAccessSubTitle;
    public final TextView noAccessTitle;
    /**
     * Three plain View placeholders of identical type; their position in the constructor is the
     * only thing that tells them apart.
     */
    public final View placeholder1;
    public final View placeholder2;
    public final View placeholder3;
    public final LinearLayout placeholderContainer;
    public final RecyclerView recyclerCarousel;
    /**
     * title is a ConstraintLayout; the heading text is titleCarousel.
     */
    public final ConstraintLayout title;
    public final TextView titleCarousel;
    public final ImageView titleIcon;

    /**
     * Unlike the demo and tiles bindings, root comes first and the rest follow field order. Five
     * arguments are plain View (divBottom, divTop, placeholder1 to placeholder3), four are
     * TextView and three are ConstraintLayout, so a misordered call of the same types still
     * compiles.
     */
    public FeedVideoWidgetBinding(ConstraintLayout root, TextView description, View divBottom, View divTop,
            MaterialButton nextButton, ConstraintLayout noAccessContainer, TextView noAccessSubTitle,
            TextView noAccessTitle, View placeholder1, View placeholder2, View placeholder3,
            LinearLayout placeholderContainer, RecyclerView recyclerCarousel, ConstraintLayout title,
            TextView titleCarousel, ImageView titleIcon) {
        this.root = root;
        this.description = description;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.nextButton = nextButton;
        this.noAccessContainer = noAccessContainer;
        this.noAccessSubTitle = noAccessSubTitle;
        this.noAccessTitle = noAccessTitle;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholderContainer = placeholderContainer;
        this.recyclerCarousel = recyclerCarousel;
        this.title = title;
        this.titleCarousel = titleCarousel;
        this.titleIcon = titleIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
