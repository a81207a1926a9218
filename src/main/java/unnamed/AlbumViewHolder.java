package unnamed;

import com.google.android.material.card.MaterialCardView;

/**
 * Row of AlbumAdapter: the album card inflated by DownloadRequest.inflateGalleryAlbum.
 */
public final class AlbumViewHolder extends BaseViewHolder {
    public final AlbumAdapter adapter;
    public final DownloadRequest binding;

    public AlbumViewHolder(AlbumAdapter adapter, DownloadRequest binding) {
        // binding.primaryRef is the album's MaterialCardView; it becomes the item view.
        super((MaterialCardView) binding.primaryRef);
        this.adapter = adapter;
        this.binding = binding;
    }
}
