package unnamed;

public final class ThrowingConsumer7 implements ObjectEncoder {
    public static final ThrowingConsumer7 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer7();
        // Class loading registers the nested EncodedType bindings, tagged 2 and 3, once.
        TypeRegistry.register(TypeRegistry.bind(EncodedType.class, TypeRegistry.tag(TypeRegistry.bind(EncodedType.class, TypeRegistry.tag(TypeRegistry.bind(EncodedType.class, new ArityAdapter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
