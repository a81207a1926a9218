package unnamed;

public final class CheckedTypeAdapterRegistry implements ObjectEncoder {
    public static final CheckedTypeAdapterRegistry INSTANCE = new CheckedTypeAdapterRegistry();

    static {
        // Registers ConfigType entries nested three deep, with the inner two wrapped at depths 2
        // and 3.
        TypeRegistry.register(TypeRegistry.entryOf(ConfigType.class, TypeRegistry.withDepth(TypeRegistry.entryOf(ConfigType.class, TypeRegistry.withDepth(TypeRegistry.entryOf(ConfigType.class, new Factory(1)), 2)), 3)));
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
