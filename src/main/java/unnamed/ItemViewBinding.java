/*
 * Plain holder of a mask tile's views, built by its caller with the views already found; it does
 * no lookups or checks of its own and does not implement ViewBinding, so it has no getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.MaskDownloadableProgress;

/**
 * View binding of a mask tile (layout item_beauty_video_mask), built by MaskAdapter. kind tells
 * which item layout the binding was made for (4: the video mask tile).
 */
public final class ItemViewBinding {
    public final ConstraintLayout root;
    public final View dimView;
    public final ImageView downloadBadge;
    public final ImageView emptyState;
    public final ImageView image;
    public final FrameLayout imageContainer;
    public final ImageView proBadge;
    public final MaskDownloadableProgress progress;
    public final TextView title;
    public final ImageView tryBadge;
    public final int kind;

    /**
     * Stores each argument as given, nulls included; this class never reads kind, it only carries
     * it for the code that made the binding.
     */
    public ItemViewBinding(ConstraintLayout root, View dimView, ImageView downloadBadge, ImageView emptyState, ImageView image, FrameLayout imageContainer, ImageView proBadge, MaskDownloadableProgress progress, TextView title, ImageView tryBadge, int kind) {
        this.root = root;
        this.dimView = dimView;
        this.downloadBadge = downloadBadge;
        this.emptyState = emptyState;
        this.image = image;
        this.imageContainer = imageContainer;
        this.proBadge = proBadge;
        this.progress = progress;
        this.title = title;
        this.tryBadge = tryBadge;
        this.kind = kind;
    }
}
