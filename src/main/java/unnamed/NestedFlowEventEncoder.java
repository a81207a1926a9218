package unnamed;

public final class NestedFlowEventEncoder implements ObjectEncoder {
    public static final NestedFlowEventEncoder INSTANCE;

    static {
        NestedFlowEventEncoder instance = new NestedFlowEventEncoder();

        Class<FlowEvent> fieldType = FlowEvent.class;
        // Registers FlowEvent fields under tags 2 and 3 around resolver 1, once, before INSTANCE
        // is published.
        TypeRegistry.register(TypeRegistry.field(FlowEvent.class, TypeRegistry.tag(TypeRegistry.field(FlowEvent.class, TypeRegistry.tag(TypeRegistry.field(fieldType, new ArgumentResolver(1)), 2)), 3)));

        INSTANCE = instance;
    }

    /**
     * encode never returns: null throws, any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
