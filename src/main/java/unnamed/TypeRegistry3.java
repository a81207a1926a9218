package unnamed;

/**
 * The shared instance is INSTANCE.
 */
public final class TypeRegistry3 implements ValueEncoder {
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        // Registers ConvertibleType six times. The innermost call starts with Arguments(1), each
        // enclosing withIndex adds index 2 through 6, and seal is applied last.
        TypeRegistry.seal(
                TypeRegistry.register(
                        ConvertibleType.class,
                        TypeRegistry.withIndex(
                                TypeRegistry.register(
                                        ConvertibleType.class,
                                        TypeRegistry.withIndex(
                                                TypeRegistry.register(
                                                        ConvertibleType.class,
                                                        TypeRegistry.withIndex(
                                                                TypeRegistry.register(
                                                                        ConvertibleType.class,
                                                                        TypeRegistry.withIndex(
                                                                                TypeRegistry.register(
                                                                                        ConvertibleType.class,
                                                                                        TypeRegistry.withIndex(
                                                                                                TypeRegistry.register(
                                                                                                        ConvertibleType.class,
                                                                                                        new Arguments(1)
                                                                                                ),
                                                                                                2
                                                                                        )
                                                                                ),
                                                                                3
                                                                        )
                                                                ),
                                                                4
                                                        )
                                                ),
                                                5
                                        )
                                ),
                                6
                        )
                )
        );
    }

    @Override
    public final void encode(Object instance, Object encoder) {
        if (instance == null) {
            Holder2 holder2 = (Holder2) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
