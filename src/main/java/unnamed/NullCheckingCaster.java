package unnamed;

public final class NullCheckingCaster implements ObjectEncoder {
    public static final NullCheckingCaster INSTANCE = new NullCheckingCaster();

    @Override
    public final void encode(Object o1, Object o2) {
        if (o1 == null) {
            Holder2 context = (Holder2) o2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Registers nested FlowEvent bindings at indices 2 and 3 when the class loads.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }
}
