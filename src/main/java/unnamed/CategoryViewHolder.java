/*
 * View holder for one category chip: its item view is the LinearLayout held as the binding's
 * primaryRef, and it keeps the adapter and binding for later use.
 */
package unnamed;

import android.widget.LinearLayout;

/** A category chip of the gallery picker (item_gallery_picker_category). */
public final class CategoryViewHolder extends BaseViewHolder {
    public final GalleryCategoryAdapter adapter;
    public final DownloadRequest binding;

    public CategoryViewHolder(GalleryCategoryAdapter adapter, DownloadRequest binding) {
        super((LinearLayout) binding.primaryRef);
        this.adapter = adapter;
        this.binding = binding;
    }
}
