package unnamed;

public final class ConverterRegistry2 implements ValueEncoder {
    public static final ConverterRegistry2 INSTANCE = new ConverterRegistry2();

    static {
        // Runs once when the class loads. The nesting attaches codes 2 through 15 in order,
        // innermost first, around the starting Arguments(1).
        TypeRegistry.build(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class,
                TypeRegistry.withCode(TypeRegistry.of(ConvertibleType.class, new Arguments(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
