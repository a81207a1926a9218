package unnamed;

public final class EmptyAdapter implements ObjectEncoder {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();

    static {
        Class<ProtoAnnotation> annotationType = ProtoAnnotation.class;
        Class<ProtoAnnotation> annotationType1 = ProtoAnnotation.class;
        // The registration runs once, when the class loads.
        TypeRegistry.register(TypeRegistry.wrap(ProtoAnnotation.class, TypeRegistry.withTag(TypeRegistry.wrap(annotationType1, TypeRegistry.withTag(TypeRegistry.wrap(annotationType, new Factory(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object context) {
        if(value == null) {
            Holder2 holder = (Holder2)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
