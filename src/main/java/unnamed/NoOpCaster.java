package unnamed;

public final class NoOpCaster implements ObjectEncoder {

    public static final NoOpCaster INSTANCE = new NoOpCaster();

    static {
        // Registration runs once, when the class is first loaded.
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.bind(ConfigType.class,
                        TypeRegistry.withIndex(TypeRegistry.bind(ConfigType.class, new Factory(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object dest) {
        if (value == null) {
            Holder2 wrapper = (Holder2) dest;
            throw null;
        }
        throw new ClassCastException();
    }

}
