package unnamed;

public final class SerializerRegistry2 implements ObjectEncoder {
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

    // Evaluated once when the class is loaded; the result is not kept.
    static {
        // TaggedType is registered four times in a chain with indexes 2, 3 and 4, and the result
        // is then sealed.
        Class<TaggedType> first = TaggedType.class;
        Class<TaggedType> second = TaggedType.class;
        Class<TaggedType> third = TaggedType.class;
        TypeRegistry.seal(TypeRegistry.register(TaggedType.class,
                TypeRegistry.withIndex(TypeRegistry.register(third,
                        TypeRegistry.withIndex(TypeRegistry.register(second,
                                TypeRegistry.withIndex(TypeRegistry.register(first, new Arguments(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object packet, Object buffer) {
        if (packet == null) {
            Holder2 target = (Holder2) buffer;
            throw null;
        }
        throw new ClassCastException();
    }
}
