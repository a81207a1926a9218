package unnamed;

public final class SchemaRegistrar implements jk7 {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        // Runs once on class load: Factory(1) is wrapped in ConfigType entries with indices 2
        // through 6, innermost first, and only the outermost is registered.
        TypeRegistry.register(TypeRegistry.of(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.of(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.of(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.of(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.of(ConfigType.class,
                TypeRegistry.withIndex(TypeRegistry.of(ConfigType.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally: a null first argument throws NullPointerException, anything else
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
