package unnamed;

public final class TypeAdapterRegistry2 implements ObjectEncoder {

    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        // Nests ConfigType seven levels deep, numbering each level from 1 to 7
        TypeRegistry.install(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class,
                TypeRegistry.indexed(TypeRegistry.wrap(ConfigType.class, new TypeEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        // No instance of the encoded type ever exists, so any non-null value fails the cast
        if (value == null) {
            Holder2 context = (Holder2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
