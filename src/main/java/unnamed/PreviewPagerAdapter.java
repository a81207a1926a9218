package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.Media;

/**
 * Pages of the gallery preview (GalleryPreviewFragment.previewPager), one per Media of the list that
 * GalleryPreviewClickHandler kind 5 submits to differ. Images get a photo page, any other media a
 * video page. Only the video page at selectedIndex shows player; the fragment sets selectedIndex and
 * player together and then calls refresh().
 */
public final class PreviewPagerAdapter extends RecyclerView.Adapter<PreviewPagerAdapter.PageHolder> {
    public final GalleryPreviewFragment fragment;
    public final AsyncListDiffer<Object> differ;
    public int selectedIndex;
    public ExoPlayer player;
    public boolean hasSound;

    public PreviewPagerAdapter(GalleryPreviewFragment fragment) {
        this.fragment = fragment;
        this.differ = new AsyncListDiffer<>(this, new DiffCallback(0));
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return MediaFilter.isImage((Media) differ.getCurrentList().get(position)) ? 0 : 1;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? LayoutResourceIds.item_gallery_preview_photo : LayoutResourceIds.item_gallery_preview_video;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new PageHolder(view, (ImageView) view.findViewById(ViewIds.photoView), (PlayerView) view.findViewById(ViewIds.playerView));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        Media media = (Media) differ.getCurrentList().get(position);
        fragment.getRequestManager().load(media.getPath()).fitCenter().into(holder.photoView);
        if (holder.playerView != null) {
            // The frame stays visible under the player until the selected page gets it.
            boolean selected = position == selectedIndex && player != null;
            holder.playerView.setPlayer(selected ? player : null);
            holder.playerView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewRecycled(PageHolder holder) {
        if (holder.playerView != null) {
            holder.playerView.setPlayer(null);
        }
    }

    /** Rebinds every page after selectedIndex or player changed. */
    public void refresh() {
        notifyItemRangeChanged(0, getItemCount());
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;
        public final PlayerView playerView;

        public PageHolder(View itemView, ImageView photoView, PlayerView playerView) {
            super(itemView);
            this.photoView = photoView;
            this.playerView = playerView;
        }
    }
}
