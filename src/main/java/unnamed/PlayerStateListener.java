package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * The paywall video player's listener: media ids are the positions of the fragment's video items,
 * so when the player moves to the next queued video the preview takes that item's poster and the
 * video view pairs with its window.
 */
public final class PlayerStateListener implements Player.Listener {
    public final SubscriptionTnVideosFragment fragment;

    public PlayerStateListener(SubscriptionTnVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (mediaItem == null || fragment.binding == null) {
            return;
        }
        int index = Integer.parseInt(mediaItem.mediaId);
        if (index < fragment.videoItems.size()) {
            fragment.binding.preview.setImageResource(((VideoItem) fragment.videoItems.get(index)).posterRes);
            fragment.binding.video.windowIndex = index;
        }
    }
}
