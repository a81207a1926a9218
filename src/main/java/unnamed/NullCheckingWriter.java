package unnamed;

public final class NullCheckingWriter implements ValueWriter {
    public static final NullCheckingWriter INSTANCE = new NullCheckingWriter();

    static {
        // Runs once when the class loads, registering ConvertibleType with depth 2.
        Class<ConvertibleType> cls = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.typed(ConvertibleType.class, TypeRegistry.withDepth(TypeRegistry.typed(cls, new Arguments(1)), 2)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
