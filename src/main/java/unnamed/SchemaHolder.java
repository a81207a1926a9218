package unnamed;

public final class SchemaHolder implements Schema2 {
    /**
     * Shared instance. The static registration below runs once, when the class is initialized.
     */
    public static final SchemaHolder INSTANCE = new SchemaHolder();

    static {
        // Registers the same type in three chained steps, then finalizes the registration.
        TypeRegistry.build(TypeRegistry.add(ProtoResponse.class,
                TypeRegistry.next(TypeRegistry.add(ProtoResponse.class,
                        TypeRegistry.next(TypeRegistry.add(ProtoResponse.class, new Arguments(1)), 2)), 3)));
    }

    @Override
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
