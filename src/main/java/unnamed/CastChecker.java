package unnamed;

public final class CastChecker implements ObjectEncoder {
    public static final CastChecker instance = new CastChecker();

    static {
        TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.wrap(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.wrap(TypeRegistry.bind(ConvertibleType.class, new Arguments(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object objectToEncode, Object encoderContext) {
        if (objectToEncode == null) {
            Holder2 context = (Holder2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
