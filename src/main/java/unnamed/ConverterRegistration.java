package unnamed;

public final class ConverterRegistration implements jk7 {
    public static final ConverterRegistration INSTANCE = new ConverterRegistration();

    static {
        // Runs once at class load. It nests binds of RegisteredType with arities 2 to 6 around an
        // ArityAdapter of arity 1.
        TypeRegistry.complete(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(TypeRegistry.bind(RegisteredType.class, new ArityAdapter(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.jk7
    public final void a(Object value, Object target) {
        // Never returns normally. A null value throws NullPointerException through throw null, and
        // anything else throws ClassCastException.
        if (value == null) {
            Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
