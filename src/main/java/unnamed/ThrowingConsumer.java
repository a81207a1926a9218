package unnamed;

public final class ThrowingConsumer implements BiConsumerOp {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();


    static {
        // Runs once, when the class loads, and registers bindings for RegisteredType.
        Class<RegisteredType> type = RegisteredType.class;
        ClassRegistry.install(ClassRegistry.bind(RegisteredType.class, ClassRegistry.withCount(ClassRegistry.bind(type, new ArityAdapter(1)), 2)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ErrorReceiver consumer = (ErrorReceiver) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
