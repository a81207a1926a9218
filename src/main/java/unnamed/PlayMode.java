package unnamed;

/**
 * The preview's play mode, which MediaPreviewView.switchMode sets. VideoCropPresenter switches to
 * PLAY_AND_TRIM.
 */
public enum PlayMode {
    PLAY_AND_TRIM
}
