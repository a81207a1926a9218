package unnamed;

/**
 * Host of the feed's video carousel (VideoFeedAdapter.hostRef): a tap on a video (as a
 * MediaClickListener) and the carousel's "manage access" card.
 */
public interface VideoCarouselCallback extends MediaClickListener {
    void onManageVideoAccess();
}
