package unnamed;

public final class CastFailureHandler implements ObjectSink {

    public static final CastFailureHandler INSTANCE;

    static {
        CastFailureHandler castFailureHandler = new CastFailureHandler();
        INSTANCE = castFailureHandler;
        Class<ConfigType> first = ConfigType.class;
        Class<ConfigType> second = ConfigType.class;
        Class<ConfigType> third = ConfigType.class;
        Class<ConfigType> fourth = ConfigType.class;
        Class<ConfigType> fifth = ConfigType.class;
        // ConfigType is registered six times, with indices 2 through 6 placed between the
        // registrations.
        TypeRegistry.build(TypeRegistry.withType(ConfigType.class, TypeRegistry.withIndex(TypeRegistry.withType(fifth, TypeRegistry.withIndex(TypeRegistry.withType(fourth, TypeRegistry.withIndex(TypeRegistry.withType(third, TypeRegistry.withIndex(TypeRegistry.withType(second, TypeRegistry.withIndex(TypeRegistry.withType(first, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ObjectSink
    public final void castFailure(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
