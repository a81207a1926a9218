package unnamed;

public final class TypeAdapterRegistrar4 implements ObjectEncoder {

    /**
     * Shared stateless instance.
     */
    public static final TypeAdapterRegistrar4 INSTANCE = new TypeAdapterRegistrar4();

    @Override
    public final void register(final Object value, final Object target) {
        // Never returns normally: null throws NullPointerException, anything else
        // ClassCastException.
        if (value == null) {
            final Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once on class load, binding ConvertibleType nested three levels deep.
        final Class innerType = ConvertibleType.class;
        final Class middleType = ConvertibleType.class;
        TypeRegistry.finish(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.indexed(TypeRegistry.bind(middleType, TypeRegistry.indexed(TypeRegistry.bind(innerType, new Arguments(1)), 2)), 3)));
    }
}
