package unnamed;

public final class ErrorThrowingEncoder implements ObjectEncoder {
    public static final ErrorThrowingEncoder INSTANCE;

    static {
        ErrorThrowingEncoder errorThrowingEncoder = new ErrorThrowingEncoder();
        INSTANCE = errorThrowingEncoder;
        Class<ConfigType> cls = ConfigType.class;
        // Registers a versioned ConfigType type when the class loads.
        TypeRegistry.register(TypeRegistry.createComplexType(ConfigType.class, TypeRegistry.withVersion(TypeRegistry.createComplexType(cls, new Factory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns: a null value throws NullPointerException via throw null, anything else
        // ClassCastException.
        if (obj == null) {
            ((Holder2) obj2).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
