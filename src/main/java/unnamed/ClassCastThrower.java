package unnamed;

/**
 * encode never returns normally. A null first argument reaches throw null; anything else throws
 * ClassCastException.
 */
public final class ClassCastThrower implements EntryEncoder {
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    static {
        // Builds the nested ConvertibleType entry chain, tagged 2 to 4 from the inside out
        Class<ConvertibleType> first = ConvertibleType.class;
        Class<ConvertibleType> second = ConvertibleType.class;
        Class<ConvertibleType> third = ConvertibleType.class;
        TypeRegistry.build(TypeRegistry.entry(ConvertibleType.class, TypeRegistry.tagged(TypeRegistry.entry(third, TypeRegistry.tagged(TypeRegistry.entry(second, TypeRegistry.tagged(TypeRegistry.entry(first, new Arguments(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.EntryEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // This cast runs before the throw. A non-Holder2 second argument therefore gives
            // ClassCastException, not NullPointerException.
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
