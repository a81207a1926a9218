package unnamed;

public final class BindingRegistry implements ValueEncoder {
    public static final BindingRegistry INSTANCE = new BindingRegistry();

    static {
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class,
                TypeRegistry.withTag(TypeRegistry.bind(FlowEvent.class,
                        TypeRegistry.withTag(TypeRegistry.bind(FlowEvent.class,
                                TypeRegistry.withTag(TypeRegistry.bind(FlowEvent.class,
                                        new FieldEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            // the cast rejects a context of any other type
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
