package unnamed;

/**
 * A task a video editor session may hold until a new session starts: VideoEditorPresenterLambda 11
 * finishes it and clears VideoEditorPresenter.pendingTask. Written from that one caller; no class
 * in the tree holds a lone finish() of this meaning under another name.
 */
public interface PendingTask {
    void finish();
}
