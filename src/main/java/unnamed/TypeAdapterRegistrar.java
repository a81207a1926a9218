package unnamed;

public final class TypeAdapterRegistrar implements TypedEncoder {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    /**
     * Never returns normally: a null first argument throws from throw null, and anything else
     * throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registration happens once, when this class is first loaded.
        TypeRegistry.register(TypeRegistry.entry(Encodable.class, new ArgumentResolver(1)));
    }
}
