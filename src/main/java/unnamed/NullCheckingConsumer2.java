package unnamed;

public final class NullCheckingConsumer2 implements BiConsumerOp {
    public static final NullCheckingConsumer2 INSTANCE = new NullCheckingConsumer2();

    static {
        ClassRegistry.register(ClassRegistry.bind(FlowEvent.class, ClassRegistry.wrap(ClassRegistry.bind(FlowEvent.class, ClassRegistry.wrap(ClassRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object outer, Object info) {
        if (outer == null) {
            ErrorReceiver errorReceiver = (ErrorReceiver) info;
            throw null;
        }
        throw new ClassCastException();
    }
}
