package unnamed;

public final class ContextSetup implements PairHandler {

    public static final ContextSetup INSTANCE = new ContextSetup();

    static {
        Class<ConfigType> configType = ConfigType.class;
        // Runs once at class initialisation, after INSTANCE is built, so ConfigType is registered
        // before any outside use of INSTANCE.
        TypeRegistry.register(TypeRegistry.typeOf(ConfigType.class, TypeRegistry.withMode(TypeRegistry.typeOf(configType, new TypeArgument(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // Always fails: a null value after the context cast, any other value as a wrong type
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
