package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root view is binding.getFirst(), which must be a ConstraintLayout or the cast throws.
 */
public final class GalleryItemViewHolder extends BaseViewHolder {
    public final MediaGalleryAdapter adapter;
    public final EditorHub binding;

    public GalleryItemViewHolder(MediaGalleryAdapter adapter, EditorHub binding) {
        super((ConstraintLayout) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
