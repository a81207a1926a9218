package unnamed;

public final class ClassCastingSetter implements ValueEncoder {
    public static final ClassCastingSetter INSTANCE = new ClassCastingSetter();

    static {
        // Registers the type binding once, when the class is first loaded.
        Class<ConvertibleType> cls = ConvertibleType.class;
        Class<ConvertibleType> cls2 = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.bind(cls, TypeRegistry.withIndex(TypeRegistry.bind(cls2, TypeRegistry.withIndex(TypeRegistry.bind(cls2, new Arguments(1)), 2)), 3)));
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
