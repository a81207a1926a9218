package unnamed;

public final class EmptyCastHandler implements jk7 {
    public static final EmptyCastHandler INSTANCE = new EmptyCastHandler();

    static {
        Class<ConvertibleType> typeOfT = ConvertibleType.class;

        Class<ConvertibleType> typeOfT2 = ConvertibleType.class;

        TypeRegistry.finish(TypeRegistry.bind(ConvertibleType.class,
                TypeRegistry.withTag(TypeRegistry.bind(typeOfT2,
                        TypeRegistry.withTag(TypeRegistry.bind(typeOfT, new Arguments(3)), 4)), 5)));
    }

    /**
     * Never returns normally. A null value throws NullPointerException through throw null. Any
     * other value throws ClassCastException.
     */
    @Override
    public final void a(Object value, Object obj) {
        if (value == null) {
            // This cast throws ClassCastException first if obj is not a Holder2.
            Holder2 holder2 = (Holder2) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
