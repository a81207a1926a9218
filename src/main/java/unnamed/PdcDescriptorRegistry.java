package unnamed;

public final class PdcDescriptorRegistry implements ObjectEncoder {
    public static final PdcDescriptorRegistry INSTANCE;

    static {
        PdcDescriptorRegistry enumEncoderImpl = new PdcDescriptorRegistry();
        INSTANCE = enumEncoderImpl;
        TypeRegistry.finish(TypeRegistry.bind(FlowEvent.class,
                TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class,
                        TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class,
                                TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class,
                                        TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class,
                                                TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)),
                                                3)),
                                        4)),
                                5)),
                        6)),
                7)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            Holder2 output = (Holder2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
