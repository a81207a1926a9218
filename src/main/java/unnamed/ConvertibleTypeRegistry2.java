package unnamed;

public final class ConvertibleTypeRegistry2 implements ObjectEncoder {

    public static final ConvertibleTypeRegistry2 INSTANCE = new ConvertibleTypeRegistry2();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every path throws: NullPointerException for null obj, otherwise ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> convertibleType = ConvertibleType.class;
        // Registers ConvertibleType with an inner field encoder wrapped by field tag 2.
        TypeRegistry.register(TypeRegistry.encodeField(ConvertibleType.class, TypeRegistry.withFieldTag(TypeRegistry.encodeField(convertibleType, new Arguments(1)), 2)));
    }
}
