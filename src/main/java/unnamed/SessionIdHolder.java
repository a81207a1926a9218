package unnamed;

/**
 * The video editor fragment's injected session id holder; FragmentPresenterField hands it to
 * VideoEditorPresenter, which only stores it. No editor caller reads a member of it.
 */
public final class SessionIdHolder {
}
