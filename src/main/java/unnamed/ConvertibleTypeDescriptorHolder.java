package unnamed;

public final class ConvertibleTypeDescriptorHolder implements ObjectEncoder {
    public static final ConvertibleTypeDescriptorHolder INSTANCE;

    static {
        Class<ConvertibleType> cls = ConvertibleType.class;
        INSTANCE = new ConvertibleTypeDescriptorHolder();
        // Registers descriptors for ConvertibleType with ordinal 2 wrapped around a base built
        // from Arguments(1).
        TypeRegistry.register(TypeRegistry.describeEntry(cls, TypeRegistry.withOrdinal(TypeRegistry.describeEntry(cls, new Arguments(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
