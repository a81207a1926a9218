package unnamed;

public final class ClassCastConsumer implements ObjectEncoder {
    public static final ClassCastConsumer INSTANCE = new ClassCastConsumer();

    static {
        // Registers nested FlowEvent bindings at indices 2, 3 and 4 when the class loads.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object o1, Object o2) {
        if (o1 == null) {
            Holder2 context = (Holder2) o2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
