package unnamed;

public final class TypeCheckHandler implements ObjectEncoder {
    public static final TypeCheckHandler INSTANCE = new TypeCheckHandler();

    static {
        // Runs once when the class is initialised and registers tags 1, 2 and 3.
        TypeRegistry.register(TypeRegistry.annotate(EncodedField.class, TypeRegistry.withTag(TypeRegistry.annotate(EncodedField.class, TypeRegistry.withTag(TypeRegistry.annotate(EncodedField.class, new ArgumentResolver(1)), 2)), 3)));
    }

    /**
     * Never returns normally. Null raises NullPointerException through throw null; any other value
     * raises ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
