package unnamed;

// Encoder for a type that is never encoded: every call ends in an exception.
public final class CastChecker2 implements ValueEncoder {
    public static final CastChecker2 INSTANCE = new CastChecker2();

    /**
     * Never returns normally: null ends in throw null (a NullPointerException), and any other
     * value throws ClassCastException.
     */
    @Override
    public final void check(Object value, Object holder) {
        if (value == null) {
            Holder2 target = (Holder2) holder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class,
            TypeRegistry.withLimit(
                TypeRegistry.bind(ConvertibleType.class, new Arguments(1)),
                2)));
    }
}
