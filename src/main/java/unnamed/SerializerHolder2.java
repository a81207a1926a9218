package unnamed;

public final class SerializerHolder2 implements ObjectEncoder {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    @Override
    public final void encode(Object message, Object encoder) {
        if (message == null) {
            Holder2 context = (Holder2) encoder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> convertibleTypeClass = ConvertibleType.class;
        Class<ConvertibleType> convertibleTypeClass2 = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.withType(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.withType(convertibleTypeClass2, TypeRegistry.withIndex(TypeRegistry.withType(convertibleTypeClass, new Arguments(1)), 2)), 3)));
    }
}
