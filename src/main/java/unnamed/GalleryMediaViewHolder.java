package unnamed;

/**
 * Media cell of the gallery picker grid (item_gallery_picker_media): thumbnail and duration in a
 * ratio frame; the adapter gives the image loader and the click callback.
 */
public final class GalleryMediaViewHolder extends BaseViewHolder {
    public final GalleryPickerAdapter adapter;
    public final RatioFrameHolder binding;

    public GalleryMediaViewHolder(GalleryPickerAdapter adapter, RatioFrameHolder binding) {
        super(binding.layout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
