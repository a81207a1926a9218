package unnamed;

public final class NullGuardConsumer implements jk7 {
    @Override
    public final void a(final Object value, final Object context) {
        // Never returns normally. A null value ends in NullPointerException from throw null;
        // anything else ends in ClassCastException.
        if (value == null) {
            final Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final NullGuardConsumer INSTANCE;

    static {
        INSTANCE = new NullGuardConsumer();
        // Runs once, at class load, after INSTANCE is created.
        TypeRegistry.finish(
                TypeRegistry.bind(
                        FlowEvent.class,
                        TypeRegistry.withIndex(
                                TypeRegistry.bind(
                                        FlowEvent.class,
                                        TypeRegistry.withIndex(
                                                TypeRegistry.bind(
                                                        FlowEvent.class,
                                                        new ArgumentResolver(1)),
                                                2)),
                                3)));
    }
}
