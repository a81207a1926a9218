package unnamed;

public final class ClassRegistrar4 implements ObjectEncoder {
    public static final ClassRegistrar4 INSTANCE = new ClassRegistrar4();

    static {
        Class<RegisteredType> c = RegisteredType.class;
        Class<RegisteredType> c2 = RegisteredType.class;
        // RegisteredType is registered through nested entries, with index 2 and then index 3, and
        // committed once when the class is loaded.
        TypeRegistry.commit(TypeRegistry.entry(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.entry(c2, TypeRegistry.withIndex(TypeRegistry.entry(c, new ArityAdapter(1)), 2)), 3)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
