package unnamed;

public final class TypeRegistry5 implements BiConsumerOp {
    public static final TypeRegistry5 INSTANCE = new TypeRegistry5();

    static {
        // Builds the nested tag chain (1 to 4) for FieldTag; the result is not kept.
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        // Tags wrap from the inside out. The Comparator2 binding is tagged 2, then 3, then 4.
        ClassRegistry.build(ClassRegistry.bind(FieldTag.class, ClassRegistry.tag(ClassRegistry.bind(tagClass3, ClassRegistry.tag(ClassRegistry.bind(tagClass2, ClassRegistry.tag(ClassRegistry.bind(tagClass, new Comparator2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorReceiver receiver = (ErrorReceiver) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
