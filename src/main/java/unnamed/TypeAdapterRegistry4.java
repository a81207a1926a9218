package unnamed;

public final class TypeAdapterRegistry4 implements jk7 {
    /**
     * Single shared instance. The descriptor chain is built once, in the static block, when the
     * class loads.
     */
    public static final TypeAdapterRegistry4 INSTANCE = new TypeAdapterRegistry4();

    static {
        // All five locals hold FieldTag.class, so every annotate step uses the same type.
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        Class<FieldTag> fourth = FieldTag.class;
        Class<FieldTag> fifth = FieldTag.class;
        // Chains field tags 1 to 6 onto the descriptor.
        TypeRegistry.finish(
                TypeRegistry.annotate(FieldTag.class,
                        TypeRegistry.withTag(
                                TypeRegistry.annotate(fifth,
                                        TypeRegistry.withTag(
                                                TypeRegistry.annotate(fourth,
                                                        TypeRegistry.withTag(
                                                                TypeRegistry.annotate(third,
                                                                        TypeRegistry.withTag(
                                                                                TypeRegistry.annotate(second,
                                                                                        TypeRegistry.withTag(
                                                                                                TypeRegistry.annotate(first, new FieldTagBuilder(1)),
                                                                                                2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // With a null obj, obj2 is cast first, so a non-EncoderContext obj2 raises
        // ClassCastException. Otherwise throw null raises NullPointerException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
