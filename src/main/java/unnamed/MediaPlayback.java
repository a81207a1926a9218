package unnamed;

/**
 * The video editor's playback (VideoEditorPresenter.player), written from its one caller,
 * VideoEditorClickHandler: the close button (6) pauses it, the toolbar toggle (7) starts it again.
 * Its implementation stands nowhere in the tree, so the presenter's player stays null until one is
 * set; the handler skips the call then.
 */
public interface MediaPlayback {
    void onPause();

    void onStart2();
}
