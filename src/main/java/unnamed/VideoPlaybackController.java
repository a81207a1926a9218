package unnamed;

/**
 * The video editor's playback controller (VideoEditorPresenter.playbackController), written from
 * its one reader, PresenterSuspendLambda case 1: opening a new item resets it. The name
 * PlaybackController stands for the scrolling driver that PlaybackControlLambda and
 * FunctionRefAdapter use (more callers), so this one takes a new name. Its implementation stands
 * nowhere in the tree.
 */
public interface VideoPlaybackController {
    void reset();
}
