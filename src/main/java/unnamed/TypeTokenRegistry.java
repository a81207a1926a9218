package unnamed;

public final class TypeTokenRegistry implements ValueEncoder {
    public static final TypeTokenRegistry INSTANCE = new TypeTokenRegistry();

    // Registers the message class under tags 1, 2 and 3.
    static {
        Class<RegisteredMessage> MESSAGE_CLASS = RegisteredMessage.class;
        // The nested calls run inside out: the innermost register call happens first, then each
        // tag.
        TypeRegistry.finish(TypeRegistry.register(MESSAGE_CLASS, TypeRegistry.withTag(TypeRegistry.register(MESSAGE_CLASS, TypeRegistry.withTag(TypeRegistry.register(MESSAGE_CLASS, new ArityAdapter(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 objectEncoderContext = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
