package unnamed;

public final class CastCheckedAdapter implements ObjectEncoder {
    public static final CastCheckedAdapter INSTANCE = new CastCheckedAdapter();

    static {
        // Runs once at class initialization, after INSTANCE has been created.
        Class<FlowEvent> type = FlowEvent.class;
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(type, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both null and non-null input end in an exception; encode never returns normally.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
