package unnamed;

public final class CastCheckedConsumer implements BiConsumerOp {
    public static final CastCheckedConsumer INSTANCE = new CastCheckedConsumer();

    static {
        Class<FlowEvent> type = FlowEvent.class;
        ClassRegistry.register(ClassRegistry.bind(FlowEvent.class,
                ClassRegistry.withIndex(ClassRegistry.bind(type,
                        new ArgumentResolver(1)), 2)));
    }

    /**
     * This method always throws. If first is null, second is cast to ErrorReceiver and then throw
     * null raises NullPointerException; otherwise it throws ClassCastException.
     */
    @Override
    public final void accept(Object first, Object second) {
        if (first == null) {
            ErrorReceiver receiver = (ErrorReceiver) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
