package unnamed;

public final class ClassCastErrorHandler implements BiConsumerOp {
    public static final ClassCastErrorHandler INSTANCE = new ClassCastErrorHandler();

    static {
        // Runs once, at class initialization. The resolver is wrapped with tags 2, 3 and 4,
        // innermost first.
        KnitStore.register(KnitStore.bind(TaggedValue.class, KnitStore.withTag(KnitStore.bind(TaggedValue.class, KnitStore.withTag(KnitStore.bind(TaggedValue.class, KnitStore.withTag(KnitStore.bind(TaggedValue.class, new ArgumentResolver(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object envelope, Object registry) {
        if (envelope == null) {
            ErrorReceiver receiver = (ErrorReceiver) registry;
            throw null;
        }
        throw new ClassCastException();
    }
}
