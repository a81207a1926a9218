package unnamed;

/**
 * The photo share screen's injected share notifier (ElreLioShareFragment.shareNotifier);
 * FragmentPresenterField hands it to ElreLioSharePresenter, which only stores it. No caller in the
 * tree reads a member of it.
 */
public final class ShareNotifier {
}
