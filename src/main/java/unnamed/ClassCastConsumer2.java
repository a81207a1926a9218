package unnamed;

public final class ClassCastConsumer2 implements ValueEncoder {
    /**
     * Shared instance. The class keeps no state.
     */
    public static final ClassCastConsumer2 INSTANCE = new ClassCastConsumer2();

    static {
        // Builds the nested tag descriptors; the result is not kept
        TypeRegistry.build(TypeRegistry.bind(FieldTag.class,
                TypeRegistry.withTag(TypeRegistry.bind(FieldTag.class,
                        TypeRegistry.withTag(TypeRegistry.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object value) {
        if (obj == null) {
            Holder2 holder = (Holder2) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
