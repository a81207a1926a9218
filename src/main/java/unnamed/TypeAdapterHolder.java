package unnamed;

public final class TypeAdapterHolder implements ObjectEncoder {
    public static final TypeAdapterHolder INSTANCE;
    
    static {
        INSTANCE = new TypeAdapterHolder();
        final Arguments arguments = new Arguments(1);
        final Class<ConvertibleType> clazz = ConvertibleType.class;
        final TypeRegistry registry = TypeRegistry.annotate(clazz, arguments);
        final Class<ConvertibleType> clazz2 = ConvertibleType.class;
        final TypeRegistry registry2 = TypeRegistry.annotate(clazz2, TypeRegistry.withIndex(registry, 2));
        final Class<ConvertibleType> clazz3 = ConvertibleType.class;
        final TypeRegistry registry3 = TypeRegistry.annotate(clazz3, TypeRegistry.withIndex(registry2, 3));
        final Class<ConvertibleType> clazz4 = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.annotate(clazz4, TypeRegistry.withIndex(registry3, 4)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final Holder2 encoderContext = (Holder2)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
