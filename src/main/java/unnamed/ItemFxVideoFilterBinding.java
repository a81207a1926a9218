/*
 * Finds all ten child views once, when the binding is built, and keeps them in typed final fields,
 * so the adapter's binding step does no lookups; inflate and bind are the only ways to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrebex.persona.R;

/**
 * View binding of one filter thumbnail (layout item_fx_video_filter), built by FilterAdapter and
 * held by FilterViewHolder. It has the views FilterAdapter's binding reads, under their names.
 */
public final class ItemFxVideoFilterBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final TextView filterLabel;
    public final ImageView emptyIcon;
    public final ImageView errorPlaceholder;
    public final MaterialCardView selectionBorder;
    public final View loadingIndicator;
    public final TextView statusOverlay;
    public final ImageView cropIcon;
    public final ProgressBar progressBar;
    public final ImageView badgeIcon;

    /**
     * Any missing id stops construction, so a layout edit that drops one of these views fails when
     * the row is bound rather than later.
     */
    private ItemFxVideoFilterBinding(FrameLayout root) {
        this.root = root;
        this.imageView = find(root, R.id.imageView);
        this.filterLabel = find(root, R.id.filterLabel);
        this.emptyIcon = find(root, R.id.emptyIcon);
        this.errorPlaceholder = find(root, R.id.errorPlaceholder);
        this.selectionBorder = find(root, R.id.selectionBorder);
        this.loadingIndicator = find(root, R.id.loadingIndicator);
        this.statusOverlay = find(root, R.id.statusOverlay);
        this.cropIcon = find(root, R.id.cropIcon);
        this.progressBar = find(root, R.id.progressBar);
        this.badgeIcon = find(root, R.id.badgeIcon);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * attachToRoot is false: the parent only supplies layout params, and the caller adds the view
     * to the parent itself.
     */
    public static ItemFxVideoFilterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_fx_video_filter, parent, false));
    }

    /**
     * The view must be the layout's FrameLayout root, or the cast throws ClassCastException.
     */
    public static ItemFxVideoFilterBinding bind(View view) {
        return new ItemFxVideoFilterBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
