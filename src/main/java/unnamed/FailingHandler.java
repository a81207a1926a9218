package unnamed;

public final class FailingHandler implements PayloadEncoder {

    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        // Registration runs once, on class load.
        TypeRegistry.register(TypeRegistry.wrap(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.wrap(FlowEvent.class, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 context = (Holder2) obj2;
            throw null;
        }
        // Any non-null value is never of the encodable type.
        throw new ClassCastException();
    }
}
