package unnamed;

public final class ClassTokenHolder implements ValueEncoder {
    public static final ClassTokenHolder INSTANCE;

    static {
        Class<FlowEvent> type = FlowEvent.class;
        INSTANCE = new ClassTokenHolder();
        // Registers FlowEvent through five nested tagged bindings, tags 1 to 5. The innermost
        // binding uses an ArgumentResolver built with 1.
        TypeRegistry.register(TypeRegistry.bind(type, TypeRegistry.tag(TypeRegistry.bind(type, TypeRegistry.tag(TypeRegistry.bind(type, TypeRegistry.tag(TypeRegistry.bind(type, TypeRegistry.tag(TypeRegistry.bind(type, new ArgumentResolver(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        FlowEvent flowEvent = (FlowEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        flowEvent.getClass();
        throw null;
    }
}
