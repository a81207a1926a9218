package unnamed;

/**
 * The module handed to InitTask's kind-15 constructor, which does not store it; no member of it
 * is read.
 */
public final class NetworkModule {
}
