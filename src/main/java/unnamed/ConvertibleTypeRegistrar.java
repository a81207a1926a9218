package unnamed;

/**
 * Shares one implementation with TaggedFieldRegistrar, differing only in the registered type and
 * helpers.
 */
public final class ConvertibleTypeRegistrar implements ObjectEncoder {
    public static final ConvertibleTypeRegistrar INSTANCE = new ConvertibleTypeRegistrar();

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Never returns normally. A null value throws NullPointerException via throw null, and any
        // other value throws ClassCastException.
        if (value == null) {
            Holder2 holder2 = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> cls = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.annotate(ConvertibleType.class, TypeRegistry.nest(TypeRegistry.annotate(cls, TypeRegistry.nest(TypeRegistry.annotate(cls, new Arguments(1)), 2)), 3)));
    }
}
