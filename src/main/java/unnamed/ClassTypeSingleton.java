package unnamed;

public final class ClassTypeSingleton implements ValueEncoder {
    public static final ClassTypeSingleton INSTANCE = new ClassTypeSingleton();

    static {
        // Runs once when the class loads. It registers ConvertibleType nested eleven levels deep:
        // the innermost node holds Arguments(1), and each outer level is ordered 2 up to 11.
        TypeRegistry.register(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, TypeRegistry.ordered(TypeRegistry.node(ConvertibleType.class, new Arguments(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
