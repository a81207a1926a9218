package unnamed;

public final class ThrowingCallback implements ObjectEncoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        TypeRegistry.register(TypeRegistry.entry(ConfigType.class, new Factory(1)));
    }

    @Override
    public final void handle(Object configValue, Object encoderContext) {
        Holder2 objectEncoderContext;
        // Every call throws: `throw null` raises NullPointerException for a null value, and any
        // other value gets ClassCastException.
        if (configValue == null) {
            objectEncoderContext = (Holder2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
