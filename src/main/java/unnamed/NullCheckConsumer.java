package unnamed;

public final class NullCheckConsumer implements ObjectEncoder {
    public static final NullCheckConsumer INSTANCE = new NullCheckConsumer();

    static {
        // Runs once at class initialization, after INSTANCE has been built.
        TypeRegistry.register(TypeRegistry.typeOf(ConfigType.class, TypeRegistry.withOrdinal(TypeRegistry.typeOf(ConfigType.class, TypeRegistry.withOrdinal(TypeRegistry.typeOf(ConfigType.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void consume(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 dataEncoderContext = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
