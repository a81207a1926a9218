package unnamed;

/**
 * Adds nothing to BaseWrapper. It only passes the message to the parent constructor.
 */
public final class WrappedSource extends BaseWrapper {
    public WrappedSource(
            GeneratedMessageBase rWrap
    ) {
        super(rWrap);
    }
}
