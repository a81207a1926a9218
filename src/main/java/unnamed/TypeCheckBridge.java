package unnamed;

public final class TypeCheckBridge implements ObjectEncoder {
    public static final TypeCheckBridge INSTANCE = new TypeCheckBridge();

    // Never encodes anything: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            // The cast runs before the throw, so a non-null o2 that is not a Holder2 fails with
            // ClassCastException.
            Holder2 objectHolder = (Holder2) o2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {

        // Runs once, when this class is first initialized, before INSTANCE can be used.
        Class<ConfigType> configType = ConfigType.class;
        TypeRegistry.register(TypeRegistry.bindType(ConfigType.class, TypeRegistry.withOption(TypeRegistry.bindType(configType, new Factory(1)), 2)));
    }
}
