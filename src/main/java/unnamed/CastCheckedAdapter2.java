package unnamed;

public final class CastCheckedAdapter2 implements ObjectEncoder {
    public static final CastCheckedAdapter2 INSTANCE = new CastCheckedAdapter2();

    static {
        // Registers EncodedEvent through three nested bindings, using indices 2 and 3. Runs once
        // at class initialization, after INSTANCE exists.
        Class<EncodedEvent> type = EncodedEvent.class;
        Class<EncodedEvent> elementType = EncodedEvent.class;
        TypeRegistry.register(TypeRegistry.bindTyped(EncodedEvent.class, TypeRegistry.withTypedIndex(TypeRegistry.bindTyped(elementType, TypeRegistry.withTypedIndex(TypeRegistry.bindTyped(type, new ArityAdapter(1)), 2)), 3)));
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
