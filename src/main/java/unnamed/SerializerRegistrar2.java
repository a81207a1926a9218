package unnamed;

public final class SerializerRegistrar2 implements TypeEncoder {
    public static final SerializerRegistrar2 instance = new SerializerRegistrar2();

    static {
        Class<ConfigType> type = ConfigType.class;
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class, TypeRegistry.withId(TypeRegistry.bind(type, new Factory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 rootHolder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
