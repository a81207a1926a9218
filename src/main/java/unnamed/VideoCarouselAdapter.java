/*
 * Adapts a list of VideoItem into a carousel that seems endless. It reports Integer.MAX_VALUE
 * items and maps each position back onto the list with a modulo. Holders are inflated from one
 * layout, and a layout without its preview or video view is reported. A partial bind with payload
 * 1 hands a player to the holder's video view instead of rebinding the whole item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;

import com.norrebex.gradient.photo.ui.core.view.ZoomVideoView;

import java.util.ArrayList;
import java.util.List;

public final class VideoCarouselAdapter extends RecyclerAdapter {
    public ExoPlayer settings;
    public final List items;
    public VideoPlayerViewModel previewController;
    public boolean infinite;

    public VideoCarouselAdapter(ArrayList items) {
        super();
        this.items = items;
        this.infinite = true;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int rootId = LayoutResources3.item_tn_video;

        View root = from.inflate(rootId, parent, false);
        int viewId = ViewIds7.preview;
        // Both views are required. ViewFinder.findView may return null, and a null result goes to
        // the error path below.
        ImageView preview = (ImageView) ViewFinder.findView(viewId, root);

        if (preview != null) {
            // viewId is reassigned before the video lookup, so the error below names the view that
            // was missing: the preview ID if the preview lookup failed, the video ID if only the
            // video lookup failed.
            viewId = ViewIds7.video;
            ZoomVideoView video = (ZoomVideoView) ViewFinder.findView(viewId, root);
            if (video != null) return new ZoomViewHolder(this, new HairTaskFactory((ConstraintLayout) root, video, preview, 5));
        }

        String missingId = root.getResources().getResourceName(viewId);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // After the missing ID is reported, null is returned in place of a holder.
        return null;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        ZoomViewHolder viewHolder = (ZoomViewHolder) holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        List items = this.items;
        ((ZoomViewHolder) holder).bind((VideoItem) items.get(position % items.size()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        List items = this.items;
        VideoItem model = (VideoItem) items.get(position % items.size());

        // With no payloads the holder is fully rebound, as in the two-argument overload. A holder
        // of another type is skipped.
        if (payloads.isEmpty()) {
            ZoomViewHolder viewHolder = holder instanceof ZoomViewHolder ? (ZoomViewHolder)holder : (ZoomViewHolder)null;
            if (viewHolder != null) viewHolder.bind(model);
            return;
        }

        // Only the first payload is read, and it must be an Integer. Payload 0 does nothing, 1
        // attaches the player, and any other value returns without binding.
        int payload = ((Integer)payloads.get(0)).intValue();
        switch (payload) {
            case 0: {
                break;
            }
            case 1: {
                ZoomViewHolder viewHolder = holder instanceof ZoomViewHolder ? (ZoomViewHolder)holder : (ZoomViewHolder)null;
                if (viewHolder != null) {
                    // Hand the adapter's player to the holder's video view and resume it
                    ZoomVideoView video = (ZoomVideoView) viewHolder.binding.tertiary;
                    ExoPlayer player = viewHolder.model.settings;
                    video.windowIndex = viewHolder.selectedColor;
                    video.player = player;
                    video.invalidate();
                    video.resumePlayback();
                }
                break;
            }
            default: return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type, the item layout's ID.
        return LayoutResources3.item_tn_video;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE lets the user scroll far in either direction. Together with the modulo
        // in onBindViewHolder, this makes the list repeat its items.
        return Integer.MAX_VALUE;
    }
}
