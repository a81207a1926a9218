package unnamed;

public final class GallerySpanSizeLookup extends IntOperation {
    public final int kind;
    public final BaseListAdapter source;

    public GallerySpanSizeLookup(BaseListAdapter concatPipeline, int groupId) {
        super(5, false);
        this.kind = groupId;
        this.source = concatPipeline;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            default: {
                final GalleryPickerAdapter galleryPickerAdapter = (GalleryPickerAdapter) this.source;
                return (galleryPickerAdapter.getItemKind(position) == 1) ? galleryPickerAdapter.gridSettings.spanCount : 1;
            }
            case 0: {
                return (((AlbumPickerAdapter) this.source).getItemKind(position) != 2) ? 2 : 1;
            }
        }
    }
}
