package unnamed;

public final class NullCheckingAdapter implements BiConsumerOp {
    public static final NullCheckingAdapter INSTANCE = new NullCheckingAdapter();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        // Registers RegisteredType when this class is first loaded.
        ClassRegistry.seal(ClassRegistry.register(RegisteredType.class, ClassRegistry.withArity(ClassRegistry.register(type, new ArityAdapter(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally. A null first argument throws NullPointerException through
        // throw null, and anything else throws ClassCastException.
        if (obj == null) {
            ErrorReceiver errorReceiver = (ErrorReceiver) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
