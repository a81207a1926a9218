package unnamed;

/**
 * Adds no behavior of its own; it passes the provider reference straight to BaseWrapper.
 */
public final class SessionWrapper extends BaseWrapper {
    public SessionWrapper(Target2 providerReference) {
        super(providerReference);
    }
}
