package unnamed;

public final class TypeTokenHolder implements ObjectEncoder {
    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    @Override
    public final void accept(Object obj, Object opt) {
        if (obj == null) {
            Holder2 holder = (Holder2) opt;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> bind = ConvertibleType.class;
        Class<ConvertibleType> bind2 = ConvertibleType.class;
        Class<ConvertibleType> bind3 = ConvertibleType.class;
        Class<ConvertibleType> bind4 = ConvertibleType.class;
        // Four nested binds of ConvertibleType, each wrapped by at with positions 2 through 5 from
        // the innermost out, are built before registering.
        TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class,
                TypeRegistry.at(TypeRegistry.bind(bind4, TypeRegistry.at(TypeRegistry.bind(bind3, TypeRegistry.at(
                        TypeRegistry.bind(bind2, TypeRegistry.at(TypeRegistry.bind(bind, new Arguments(1)), 2)), 3)), 4)),
                        5)));
    }
}
