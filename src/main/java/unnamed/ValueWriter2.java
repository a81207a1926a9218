package unnamed;

public final class ValueWriter2 implements ObjectEncoder {
    public final static ValueWriter2 instance = new ValueWriter2();

    @Override
    public final void write(Object value, Object target) {
        // Every call fails: a null value throws NullPointerException, any other value a ClassCastException.
        if (value == null) {
            Holder holder = (Holder)target;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        // Runs once at class load, after instance is created, because static initializers run in
        // textual order.
        TypeRegistry.finish(TypeRegistry.register(EncodedType.class, TypeRegistry.withCount(TypeRegistry.register(EncodedType.class, new ArityAdapter(1)), 2)));
    }

}
