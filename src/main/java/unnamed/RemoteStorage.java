package unnamed;

/**
 * The video editor fragment's injected remote storage; FragmentPresenterField hands it to
 * VideoEditorPresenter, which only stores it. No caller in the tree reads a member of it.
 */
public final class RemoteStorage {
}
