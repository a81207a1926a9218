package unnamed;

/**
 * Adds no behaviour of its own and only passes the message to BaseWrapper.
 */
public final class ForwardingSource extends BaseWrapper {
    public ForwardingSource(GeneratedMessageBase message) {
        super(message);
    }
}
