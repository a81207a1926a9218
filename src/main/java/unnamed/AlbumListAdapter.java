package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The albums strip of the face gallery (FaceGalleryFragment2): one chip per GalleryAlbum, the
 * selected one marked; a tap shows that album's media (TaggedClickListener kind 1).
 */
public final class AlbumListAdapter extends RecyclerAdapter {
    public final ArrayList albums;
    public final FaceGalleryFragment2 fragment;

    public AlbumListAdapter(ArrayList albums, FaceGalleryFragment2 fragment) {
        this.albums = albums;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_album, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        GalleryAlbum album = (GalleryAlbum) albums.get(position);
        TextView chip = (TextView) holder.itemView;
        // An album without a title is the "all photos" one, as the click announces it.
        chip.setText(album.title != null ? album.title : chip.getContext().getString(StringResourceIds4.picker_all_photos_title));
        chip.setSelected(album.selected);
        chip.setOnClickListener(new TaggedClickListener(1, this, holder));
    }
}
