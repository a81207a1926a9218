package unnamed;

public final class TypeAdapterRegistrar3 implements ObjectEncoder {
    public static final TypeAdapterRegistrar3 INSTANCE = new TypeAdapterRegistrar3();

    /**
     * Never returns normally: null throws NullPointerException and anything else throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs once at class initialization. The nested calls wrap the innermost Arguments(1) with
        // indices 2, 3 and 4 on ConvertibleType.
        TypeRegistry.register(TypeRegistry.field(ConvertibleType.class,
                                            TypeRegistry.withIndex(TypeRegistry.field(ConvertibleType.class,
                                                                        TypeRegistry.withIndex(TypeRegistry.field(ConvertibleType.class,
                                                                                                    TypeRegistry.withIndex(TypeRegistry.field(ConvertibleType.class,
                                                                                                                                new Arguments(1)), 2)),
                                                                3)),
                                4)));
    }
}
