package unnamed;

public final class ThrowingAdapter2 implements BiConsumerOp {

    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        Class<RegisteredType> registeredClass = RegisteredType.class;
        ClassRegistry.seal(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(registeredClass, new ArityAdapter(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // accept never returns normally. A null first argument gives a NullPointerException;
        // anything else gives a ClassCastException.
        if (first == null) {
            ErrorReceiver receiver = (ErrorReceiver) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
