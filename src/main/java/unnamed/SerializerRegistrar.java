package unnamed;

public final class SerializerRegistrar implements ObjectEncoder {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        Class<FieldTag> cls = FieldTag.class;
        TypeRegistry.install(TypeRegistry.register(cls, TypeRegistry.withIndex(TypeRegistry.register(cls, TypeRegistry.withIndex(TypeRegistry.register(cls, TypeRegistry.withIndex(TypeRegistry.register(cls, new ArityAdapter(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
