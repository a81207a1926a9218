package unnamed;

public final class NullCheckAdapter implements ValueEncoder {
    public static final NullCheckAdapter INSTANCE = new NullCheckAdapter();

    static {
        // Runs once at class load, after INSTANCE is created, and registers ConvertibleType with
        // the registry.
        TypeRegistry.register(TypeRegistry.entryOf(ConvertibleType.class, new Arguments(1)));
    }

    // Encoding always fails: a null value throws a NullPointerException, any other a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
