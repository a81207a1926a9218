package unnamed;

/**
 * Stand-in for the Firebase remote-config cache client (firebase-config is not served), which
 * HairColorPresenter takes as a constructor argument and calls nothing on. ConfigUpdateDispatcher,
 * the library's parameter reader copied into the tree, reads getContainer(); it stays out, and that
 * member is not written here.
 */
public final class ConfigStore {
}
