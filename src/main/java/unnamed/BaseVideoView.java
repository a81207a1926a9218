package unnamed;

/**
 * A video view that follows its player's events (see PlayerEventListener2 in any mode but 0).
 */
public abstract class BaseVideoView {
    public abstract void onPlaybackResumed();

    public abstract void onPlaybackPaused();

    public abstract void onPlaybackEnded();

    public abstract void onPlayerReady();
}
