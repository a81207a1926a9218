package unnamed;

/** Told when the video editor's player starts or stops playing (VideoEditorPresenter.playbackObserver, VideoEditorListener). */
public interface PlaybackObserver {
    void onPlayingChanged(boolean playing);
}
