package unnamed;

public final class ConvertibleTypeAdapterRegistry implements ObjectEncoder {
    public static final ConvertibleTypeAdapterRegistry INSTANCE = new ConvertibleTypeAdapterRegistry();

    static {
        // Registers ConvertibleType entries nested three deep, with the inner two wrapped at
        // levels 2 and 3.
        TypeRegistry.register(TypeRegistry.classEntryOf(ConvertibleType.class, TypeRegistry.withLevel(TypeRegistry.classEntryOf(ConvertibleType.class, TypeRegistry.withLevel(TypeRegistry.classEntryOf(ConvertibleType.class, new Arguments(1)), 2)), 3)));
    }

    @Override // unnamed.ObjectEncoder
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
