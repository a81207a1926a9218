package unnamed;

/**
 * The session set-up service that EditorComponents hands out (getDispatcher). Its callers only
 * null-check it before the networking factories are built (DependencyFactory2 26,
 * ServiceFactory7 0); the calls they then make on it stand there as static calls. Written from
 * those callers: none reads a member through this type.
 */
public final class Initializer {
}
