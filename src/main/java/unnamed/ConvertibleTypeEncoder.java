package unnamed;

public final class ConvertibleTypeEncoder implements TypedEncoder {
    public static final ConvertibleTypeEncoder INSTANCE;

    static {
        ConvertibleTypeEncoder encoder = new ConvertibleTypeEncoder();
        INSTANCE = encoder;

        TypeRegistry.mapOf(TypeRegistry.pairOf(ConvertibleType.class, new Arguments(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
