package unnamed;

public final class ClassRegistrar3 implements ObjectEncoder {
    public static final ClassRegistrar3 INSTANCE;

    /**
     * This always throws: a null value raises NullPointerException and any other value raises
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Holder2 encoderContext = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassRegistrar3();

        // This runs once at class load and nests four FieldTag annotations with indices 1 through
        // 4.
        TypeRegistry.build(TypeRegistry.annotate(FieldTag.class, TypeRegistry.withIndex(TypeRegistry.annotate(FieldTag.class,
                TypeRegistry.withIndex(TypeRegistry.annotate(FieldTag.class, TypeRegistry.withIndex(TypeRegistry.annotate(FieldTag.class,
                        new FieldTagImpl(1)), 2)), 3)), 4)));
    }

}
