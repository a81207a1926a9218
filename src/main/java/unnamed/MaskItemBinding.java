/*
 * Holds the twelve views of one mask list row and builds them from the item_mask layout. inflate
 * looks up each required view in a fixed order and moves to the next only once the previous one
 * was found. The first missing view stops the chain and is named in an error report. Callers then
 * read the public fields directly to bind a row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.MaskDownloadableProgress;

/**
 * View binding of a mask list row (layout item_mask), built by MaskListAdapter2. The fields carry
 * the adapter's names; the views are those of the mask tile (as item_beauty_video_mask): loading =
 * dim, downloadIcon = download_badge, noneIcon = emptyState, favoriteIcon = fav_badge, frameBg =
 * imageContainer, premiumIcon = new_badge (the adapter shows the "new" badge with it), lockedIcon =
 * pro_badge, progressView = progress, selectedIcon = try_badge.
 */
public final class MaskItemBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot also returns.
     */
    public final ConstraintLayout root;
    public final View loading;
    public final ImageView downloadIcon;
    public final ImageView noneIcon;
    public final ImageView favoriteIcon;
    public final ImageView image;
    public final FrameLayout frameBg;
    public final ImageView premiumIcon;
    public final ImageView lockedIcon;
    /**
     * MaskListAdapter2 sets its progress from payload-only rebinds.
     */
    public final MaskDownloadableProgress progressView;
    public final TextView title;
    public final ImageView selectedIcon;

    /**
     * Takes the views inflate has already found and does no checks of its own.
     */
    public MaskItemBinding(ConstraintLayout root, View loading, ImageView downloadIcon, ImageView noneIcon,
            ImageView favoriteIcon, ImageView image, FrameLayout frameBg, ImageView premiumIcon, ImageView lockedIcon,
            MaskDownloadableProgress progressView, TextView title, ImageView selectedIcon) {
        this.root = root;
        this.loading = loading;
        this.downloadIcon = downloadIcon;
        this.noneIcon = noneIcon;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.frameBg = frameBg;
        this.premiumIcon = premiumIcon;
        this.lockedIcon = lockedIcon;
        this.progressView = progressView;
        this.title = title;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Inflates item_mask into parent's layout params (not attached); a missing view is reported by its id. */
    public static MaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(LayoutResourceIds.item_mask, parent, false);
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // one. If fav_badge is absent, the report gives fav_badge's resource name.
        int id = ViewIds7.dim;
        View loading = ViewFinder.find(id, view);
        if (loading != null) {
            id = ViewIds7.download_badge;
            // Each of these casts throws ClassCastException if the layout has a view of another
            // type under that id.
            ImageView downloadIcon = (ImageView) ViewFinder.find(id, view);
            if (downloadIcon != null) {
                id = ViewIds7.emptyState;
                ImageView noneIcon = (ImageView) ViewFinder.find(id, view);
                if (noneIcon != null) {
                    id = ViewIds7.fav_badge;
                    ImageView favoriteIcon = (ImageView) ViewFinder.find(id, view);
                    if (favoriteIcon != null) {
                        id = ViewIds7.image;
                        ImageView image = (ImageView) ViewFinder.find(id, view);
                        if (image != null) {
                            id = ViewIds7.imageContainer;
                            FrameLayout frameBg = (FrameLayout) ViewFinder.find(id, view);
                            if (frameBg != null) {
                                id = ViewIds7.new_badge;
                                ImageView premiumIcon = (ImageView) ViewFinder.find(id, view);
                                if (premiumIcon != null) {
                                    id = ViewIds7.pro_badge;
                                    ImageView lockedIcon = (ImageView) ViewFinder.find(id, view);
                                    if (lockedIcon != null) {
                                        id = ViewIds7.progress;
                                        MaskDownloadableProgress progressView = (MaskDownloadableProgress) ViewFinder.find(id, view);
                                        if (progressView != null) {
                                            id = ViewIds7.title;
                                            TextView title = (TextView) ViewFinder.find(id, view);
                                            if (title != null) {
                                                id = ViewIds7.try_badge;
                                                ImageView selectedIcon = (ImageView) ViewFinder.find(id, view);
                                                if (selectedIcon != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws.
                                                    return new MaskItemBinding((ConstraintLayout) view, loading, downloadIcon,
                                                            noneIcon, favoriteIcon, image, frameBg, premiumIcon, lockedIcon,
                                                            progressView, title, selectedIcon);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // If report returns, the caller gets null instead of a binding.
        return null;
    }
}
