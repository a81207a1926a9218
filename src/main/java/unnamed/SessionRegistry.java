package unnamed;

/** FaceRetouchPresenter's first constructor takes one; callers only pass it on, it is never read. */
public final class SessionRegistry {
}
