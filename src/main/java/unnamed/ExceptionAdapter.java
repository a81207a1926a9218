package unnamed;

public final class ExceptionAdapter implements BiConsumerOp {

    public static final ExceptionAdapter INSTANCE;

    @Override
    public void accept(Object obj1, Object obj2) {
        // Always throws: a null first argument gives NullPointerException through throw null,
        // anything else ClassCastException.
        if (obj1 == null) {
            ErrorReceiver receiver = (ErrorReceiver) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ExceptionAdapter adapter = new ExceptionAdapter();
        INSTANCE = adapter;
        ClassRegistry.register(ClassRegistry.pair(FlowEvent.class, ClassRegistry.indexed(ClassRegistry.pair(FlowEvent.class, new ArgumentResolver(1)), 2)));
    }
}
