package unnamed;

public final class ReflectionBinder implements jk7 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ReflectionBinder instance = new ReflectionBinder();

    @Override
    public final void a(Object objectField, Object context) {
        if (objectField == null) {
            Holder2 objectEncoderContext = (Holder2) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // ConfigType is bound five times, each chained from the previous by step with 1 to 5; only
        // the last is registered.
        Class<ConfigType> cls = ConfigType.class;
        Class<ConfigType> cls2 = ConfigType.class;
        Class<ConfigType> cls3 = ConfigType.class;
        Class<ConfigType> cls4 = ConfigType.class;
        Registration bind = TypeRegistry.bind(cls, new Factory(1));
        Registration bind2 = TypeRegistry.bind(cls2, TypeRegistry.step(bind, 2));
        Registration bind3 = TypeRegistry.bind(cls3, TypeRegistry.step(bind2, 3));
        Registration bind4 = TypeRegistry.bind(cls4, TypeRegistry.step(bind3, 4));
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class, TypeRegistry.step(bind4, 5)));
    }
}
