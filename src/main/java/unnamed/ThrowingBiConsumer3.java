package unnamed;

public final class ThrowingBiConsumer3 implements ValueConsumer {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    static {
        TypeRegistry.finish(TypeRegistry.bind(ProtoField.class, TypeRegistry.tagged(TypeRegistry.bind(ProtoField.class, TypeRegistry.tagged(TypeRegistry.bind(ProtoField.class, new ArityAdapter(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        ErrorReceiver objectEncoderContext = (ErrorReceiver) obj2;
        throw null;
    }
}
