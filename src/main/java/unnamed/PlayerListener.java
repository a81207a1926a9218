package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;

/**
 * The weekly paywall carousel's player listener (SubscriptionTnVideosFragment2): media ids are the
 * positions of the fragment's video items, so when the shared player moves to another clip the page
 * indicator shows that item and the fragment keeps it as its selected position.
 */
public final class PlayerListener implements Player.Listener {
    public final SubscriptionTnVideosFragment2 fragment;

    public PlayerListener(SubscriptionTnVideosFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (mediaItem == null || fragment.binding == null) {
            return;
        }
        int index = Integer.parseInt(mediaItem.mediaId);
        if (index < fragment.videoItems.size() && index != fragment.selectedPosition) {
            ((CircleDotsIndicator) fragment.binding.pageIndicator).setCurrentItem(index);
            fragment.selectedPosition = index;
        }
    }
}
