package unnamed;

public final class TaggedFieldRegistrar implements ObjectEncoder {
    public static final TaggedFieldRegistrar INSTANCE = new TaggedFieldRegistrar();

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Never returns normally. A null value throws NullPointerException, and any other value
        // throws ClassCastException.
        if (value == null) {
            Holder2 holder2 = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<TaggedFieldType> cls = TaggedFieldType.class;
        // Runs once when the class initializes. The ArityAdapter(1) core is wrapped at levels 2
        // and 3.
        TypeRegistry.register(TypeRegistry.annotateField(TaggedFieldType.class, TypeRegistry.nestField(TypeRegistry.annotateField(cls, TypeRegistry.nestField(TypeRegistry.annotateField(cls, new ArityAdapter(1)), 2)), 3)));
    }
}
