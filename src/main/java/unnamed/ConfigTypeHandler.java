package unnamed;

public final class ConfigTypeHandler implements BiConsumerOp {
    public static final ConfigTypeHandler INSTANCE = new ConfigTypeHandler();

    static {
        Class<ConfigType> innerType = ConfigType.class;
        Class<ConfigType> middleType = ConfigType.class;
        // Runs once, at class initialization, and describes ConfigType nested three levels deep.
        ClassRegistry.build(ClassRegistry.typeOf(ConfigType.class, ClassRegistry.nested(ClassRegistry.typeOf(middleType, ClassRegistry.nested(ClassRegistry.typeOf(innerType, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Only a null first argument passes the type check; it still ends in a NullPointerException.
        if (obj == null) {
            ConfigSink configSink = (ConfigSink) obj2;
            throw null;
        }
        // Any non-null first argument fails here before the second argument is looked at.
        throw new ClassCastException();
    }
}
