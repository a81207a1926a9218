package unnamed;

/**
 * What the video editor's presenter reports on its results stream (VideoEditorPresenter.results):
 * PAUSE when the close button pauses playback, RESUME when the toolbar toggle starts it again
 * (VideoEditorClickHandler 6 and 7).
 */
public enum PresenterResultCode {
    PAUSE,
    RESUME
}
