package unnamed;

public final class ThrowingPairValidator implements ValueEncoder {
    public static final ThrowingPairValidator INSTANCE = new ThrowingPairValidator();

    static {
        Class<FlowEvent> type = FlowEvent.class;
        TypeRegistry.build(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.bind(type, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ValueEncoderContext encoderContext = (ValueEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
