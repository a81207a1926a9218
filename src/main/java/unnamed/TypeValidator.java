package unnamed;

public final class TypeValidator implements ValueEncoder {
    public static final TypeValidator INSTANCE = new TypeValidator();

    static {
        // Registration runs once, at class initialization.
        Class<FlowEvent> cls = FlowEvent.class;
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.bind(cls, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
