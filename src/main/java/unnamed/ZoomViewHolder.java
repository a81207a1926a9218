/*
 * Binds one VideoItem into a carousel row with a rounded poster image and a rounded zoom video
 * view. The adapter's infinite flag decides whether the video view gets the adapter's shared
 * player or none.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.ZoomVideoView;

public final class ZoomViewHolder extends BaseViewHolder {

    public final VideoCarouselAdapter model;
    public final HairTaskFactory binding;
    /**
     * Holds the index of the item last bound.
     */
    public int selectedColor;

    public ZoomViewHolder(VideoCarouselAdapter model, HairTaskFactory binding) {
        super((ConstraintLayout) binding.primary);
        this.model = model;
        this.binding = binding;
    }

    public final void bind(VideoItem item) {
        // getClass() acts as a null check and throws NullPointerException for a null item.
        item.getClass();
        int index = item.index;
        this.selectedColor = index;

        ImageView iconView = (ImageView) this.binding.secondary;
        // The 24 dp corner radius is applied to both the poster and the video view.
        ViewAnimations.clipToRoundedOutline(iconView, DimensionUtils.dpToPx(24.0f));
        iconView.setImageResource(item.posterRes);

        VideoCarouselAdapter adapter = this.model;
        boolean isInfinite = adapter.infinite;
        ZoomVideoView videoView = (ZoomVideoView) this.binding.tertiary;

        // When infinite, the view shares adapter.settings as its player at the item's window
        // index. Otherwise the player is null, and invalidate redraws the view for the new state.
        if (isInfinite) {
            videoView.windowIndex = index;
            videoView.player = adapter.settings;
            videoView.invalidate();
        } else {
            videoView.windowIndex = index;
            videoView.player = null; // cleared
            videoView.invalidate();
        }

        videoView.setViewModel(adapter.previewController);
        ViewAnimations.clipToRoundedOutline(videoView, DimensionUtils.dpToPx(24.0f));

        // Turns off both focus modes so the video view takes no focus.
        videoView.setFocusable(false);
        videoView.setFocusableInTouchMode(false);
    }
}
