package unnamed;

public final class ThrowingConsumer8 implements ObjectEncoder {
    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    static {
        Class<FlowEvent> clazz = FlowEvent.class;
        Class<FlowEvent> clazz1 = FlowEvent.class;
        // Runs once on class load. It nests FlowEvent descriptors: the resolver at 1, wrapped at
        // index 2, then at index 3.
        TypeRegistry.register(TypeRegistry.descriptor(FlowEvent.class, TypeRegistry.indexed(TypeRegistry.descriptor(clazz1,
                TypeRegistry.indexed(TypeRegistry.descriptor(clazz, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object event, Object encoder) {
        if (event == null) {
            Holder2 encoder2 = (Holder2) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
