package unnamed;

public final class PdcCodecRegistry implements ObjectEncoder {
    public static final PdcCodecRegistry INSTANCE = new PdcCodecRegistry();

    static {
        // Binds FlowEvent at orders 1 through 7 at class load. The built result is not kept.
        TypeRegistry.build(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrder(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
