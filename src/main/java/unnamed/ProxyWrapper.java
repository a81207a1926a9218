package unnamed;

/**
 * A Wrapper around a Target2 that adds no behaviour of its own.
 */
public final class ProxyWrapper extends Wrapper {
    public ProxyWrapper(Target2 target) {
        super(target);
    }
}
