package unnamed;

public final class ThrowingCaster implements ObjectEncoder {
    public static final ThrowingCaster INSTANCE;

    static {
        ThrowingCaster throwingCaster = new ThrowingCaster();
        INSTANCE = throwingCaster;
        // Loading this class also registers a FlowEvent binding as a side effect.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException, and any other value throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
