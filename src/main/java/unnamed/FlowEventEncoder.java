package unnamed;

public final class FlowEventEncoder implements ObjectEncoder {

    public static final FlowEventEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            Holder2 encoderContext = (Holder2) ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FlowEventEncoder instance = new FlowEventEncoder();
        INSTANCE = instance;
        // Class loading both creates INSTANCE and registers the FlowEvent bindings, so the first
        // use of INSTANCE triggers registration.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.ordinal(TypeRegistry.bind(FlowEvent.class, TypeRegistry.ordinal(TypeRegistry.bind(FlowEvent.class, TypeRegistry.ordinal(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)));
    }
}
