package unnamed;

public final class ThrowingConverter implements jk7 {

    public static final ThrowingConverter INSTANCE = new ThrowingConverter();

    static {
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class, TypeRegistry.withId(TypeRegistry.bind(ConfigType.class, TypeRegistry.withId(TypeRegistry.bind(ConfigType.class, TypeRegistry.withId(TypeRegistry.bind(ConfigType.class, new Factory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
