package unnamed;

public final class NullCheckThrower implements jk7 {
    public static final NullCheckThrower INSTANCE = new NullCheckThrower();

    static {
        TypeRegistry.complete(TypeRegistry.register(TagType.class, TypeRegistry.withIndex(TypeRegistry.register(TagType.class, TypeRegistry.withIndex(TypeRegistry.register(TagType.class, TypeRegistry.withIndex(TypeRegistry.register(TagType.class, new ArityAdapter(1)), 2)), 3)), 4)));
    }

    /**
     * Never returns: a null value hits throw null, which raises NullPointerException, and any
     * other value raises ClassCastException.
     */
    @Override
    public final void a(Object value, Object expected) {
        if (value == null) {
            Holder2 ctx = (Holder2) expected;
            throw null;
        }
        throw new ClassCastException();
    }
}
