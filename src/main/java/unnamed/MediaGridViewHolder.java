/*
 * Keeps the RatioFrameHolder the adapter builds so binding can reach its views, with the root
 * layout as the item view.
 */
package unnamed;

/** Media cell of MediaGridAdapter (item_gallery_picker_media). */
public final class MediaGridViewHolder extends BaseViewHolder {
    public final MediaGridAdapter adapter;
    public final RatioFrameHolder binding;

    public MediaGridViewHolder(MediaGridAdapter adapter, RatioFrameHolder binding) {
        super(binding.layout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
