package unnamed;

public final class NestedSerializerRegistrar implements TypeEncoder {
    public static final NestedSerializerRegistrar instance = new NestedSerializerRegistrar();

    static {
        Class<ConfigType> first = ConfigType.class;
        Class<ConfigType> second = ConfigType.class;
        Class<ConfigType> third = ConfigType.class;
        Class<ConfigType> fourth = ConfigType.class;
        Class<ConfigType> fifth = ConfigType.class;
        // All five locals refer to ConfigType. The chain nests bindings with ids 2 to 6 around one
        // factory and registers them once, at class initialisation.
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class,
                TypeRegistry.withId(TypeRegistry.bind(fifth,
                TypeRegistry.withId(TypeRegistry.bind(fourth, TypeRegistry.withId(TypeRegistry.bind(third, TypeRegistry.withId(TypeRegistry.bind(second, TypeRegistry.withId(TypeRegistry.bind(first, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 encod = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
