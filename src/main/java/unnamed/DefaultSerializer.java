package unnamed;

public final class DefaultSerializer implements jk7 {

    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    @Override
    public final void a(Object obj, Object writer) {
        if (obj == null) {
            Holder2 holder = (Holder2) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registers ConvertibleType once, when the class is first loaded.
        Class<ConvertibleType> c = ConvertibleType.class;
        TypeRegistry.build(TypeRegistry.forType(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.forType(c, new Arguments(1)), 2)));
    }
}
