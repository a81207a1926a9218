package unnamed;

/**
 * Adds nothing to BaseWrapper; the constructor only passes the message up.
 */
public final class ForwardingWrapper extends BaseWrapper {
    public ForwardingWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
