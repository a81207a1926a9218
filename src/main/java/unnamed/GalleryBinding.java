/*
 * Holds the gallery widget's views as fields, so its owner reaches them without lookups. The
 * constructor only stores the twelve views it receives, and getRoot returns the LinearLayout at
 * the root of the widget.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.GridPlaceholderView;

/**
 * Views of the home feed's gallery widget (feed_gallery_widget), in the order GalleryFeedWidget
 * passes them.
 */
public final class GalleryBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup albumsGroup;
    public final TextView descriptionGallery;
    public final FrameLayout error;
    public final ErrorStubView errorView;
    public final LinearLayout faceSearchProgress;
    public final FrameLayout gallery;
    public final GridPlaceholderView gridPlaceholderView;
    public final RecyclerView recyclerGallery;
    /**
     * title is a ConstraintLayout, not text; the TextView is titleGallery and the icon is
     * titleIcon.
     */
    public final ConstraintLayout title;
    public final TextView titleGallery;
    public final ImageView titleIcon;

    /**
     * Arguments are matched by position, and several share a type: error and gallery are
     * FrameLayout, root and faceSearchProgress are LinearLayout, and descriptionGallery and
     * titleGallery are TextView. Swapping two of them compiles and only shows as misplaced views
     * at runtime.
     */
    public GalleryBinding(LinearLayout root, RadioGroup albumsGroup, TextView descriptionGallery, FrameLayout error,
            ErrorStubView errorView, LinearLayout faceSearchProgress, FrameLayout gallery,
            GridPlaceholderView gridPlaceholderView, RecyclerView recyclerGallery, ConstraintLayout title,
            TextView titleGallery, ImageView titleIcon) {
        this.root = root;
        this.albumsGroup = albumsGroup;
        this.descriptionGallery = descriptionGallery;
        this.error = error;
        this.errorView = errorView;
        this.faceSearchProgress = faceSearchProgress;
        this.gallery = gallery;
        this.gridPlaceholderView = gridPlaceholderView;
        this.recyclerGallery = recyclerGallery;
        this.title = title;
        this.titleGallery = titleGallery;
        this.titleIcon = titleIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
