package unnamed;

/**
 * Runs the remote processing requests of BeautyEditorPresenter's remote pipelines (ViewActionTask 4-6). Written from its callers, which only hold it and pass it on
 * (BeautyEditorPresenter.taskRunner).
 */
public final class RemoteTaskRunner {
}
