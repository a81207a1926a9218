/*
 * Uses the binding's primaryRef, cast to ConstraintLayout, as the item view and keeps the adapter
 * and binding as fields.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhotoViewHolder extends BaseViewHolder {
    public final RecentFeedAdapter callbacks;
    public final DownloadRequest binding;

    public PhotoViewHolder(RecentFeedAdapter callbacks, DownloadRequest binding) {
        super((ConstraintLayout) binding.primaryRef);
        this.callbacks = callbacks;
        this.binding = binding;
    }
}
