package unnamed;

public final class FailingSerializer implements BiConsumerOp {
    public static final FailingSerializer INSTANCE = new FailingSerializer();

    static {
        ClassRegistry.wrap(ClassRegistry.bind(FlowEvent.class, new ArgumentResolver(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ErrorReceiver receiver = (ErrorReceiver) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
