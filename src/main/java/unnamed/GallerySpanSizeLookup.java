/*
 * Span-size rule for a grid over one of two adapters, chosen by kind. Kind 0 reads an
 * AlbumPickerAdapter and other kinds read a GalleryPickerAdapter, and each maps the item's view
 * type to a span count.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BaseListAdapter source;

    public GallerySpanSizeLookup(BaseListAdapter concatPipeline, int groupId) {
        this.kind = groupId;
        this.source = concatPipeline;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            default: {
                final GalleryPickerAdapter galleryPickerAdapter = (GalleryPickerAdapter) this.source;
                // View type 1 spans grouping.spanCount columns; any other view type takes one
                // column.
                return (galleryPickerAdapter.getItemViewType(position) == 1) ? galleryPickerAdapter.grouping.spanCount : 1;
            }
            case 0: {
                // The test is inverted: view type 2 takes one span and all other types take two.
                return (((AlbumPickerAdapter) this.source).getItemViewType(position) != 2) ? 2 : 1;
            }
        }
    }
}
