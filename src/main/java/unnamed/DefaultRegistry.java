package unnamed;

public final class DefaultRegistry implements ObjectEncoder {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> cls = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.bind(cls, TypeRegistry.withTag(TypeRegistry.bind(cls, TypeRegistry.withTag(TypeRegistry.bind(cls, TypeRegistry.withTag(TypeRegistry.bind(cls, TypeRegistry.withTag(TypeRegistry.bind(cls, TypeRegistry.withTag(TypeRegistry.bind(cls, new Arguments(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
