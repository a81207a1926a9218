package unnamed;

/**
 * Adds nothing to BaseWrapper and passes the message straight to its constructor.
 */
public final class WrapperAdapter extends BaseWrapper {
    public WrapperAdapter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
