package unnamed;

/**
 * Stand-in for the Firebase remote-config cache client (firebase-config is not served), the store
 * type that ConfigUpdateDispatcher (the library's parameter reader copied into the tree) takes for
 * its active and defaults stores. ConfigUpdateDispatcher reads getContainer(); it stays out, and
 * that member is not written here.
 */
public final class ConfigStore {
}
