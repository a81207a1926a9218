package unnamed;

public final class ClassSetup implements PairHandler {

    public static final ClassSetup INSTANCE = new ClassSetup();

    static {
        // Runs once at class initialisation, right after INSTANCE is built, so the provider is
        // registered before outside use.
        TypeRegistry.register(TypeRegistry.providedType(ConvertibleType.class, new TypeProvider(1)));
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
