package unnamed;

public final class ClassRegistry implements jk7 {

    /**
     * Assigned first, so instance is already set if the registry calls below read it during class
     * initialization.
     */
    public static final ClassRegistry instance;

    static {
        instance = new ClassRegistry();
        // Arguments evaluate inside out. The innermost register with ArityAdapter(1) runs first.
        // Then withIndex receives 2, 3 and so on up to 7, each followed by another register of
        // FieldProperty. complete runs last, on the outermost result.
        TypeRegistry.complete(
                TypeRegistry.register(
                        FieldProperty.class,
                        TypeRegistry.withIndex(
                                TypeRegistry.register(
                                        FieldProperty.class,
                                        TypeRegistry.withIndex(
                                                TypeRegistry.register(
                                                        FieldProperty.class,
                                                        TypeRegistry.withIndex(
                                                                TypeRegistry.register(
                                                                        FieldProperty.class,
                                                                        TypeRegistry.withIndex(
                                                                                TypeRegistry.register(
                                                                                        FieldProperty.class,
                                                                                        TypeRegistry.withIndex(
                                                                                                TypeRegistry.register(
                                                                                                        FieldProperty.class,
                                                                                                        TypeRegistry.withIndex(
                                                                                                                TypeRegistry.register(
                                                                                                                        FieldProperty.class,
                                                                                                                        new ArityAdapter(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }

    // Encoding is not supported here: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void a( Object p1, Object p2) {
        if (p1 != null) {
        } else {
            // The cast comes before the throw, so a p2 that is not a Holder2 gives
            // ClassCastException even when p1 is null.
            Holder2 holder = (Holder2) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
